/*
 * Lists the style transfer's styles in a RecyclerView. Each row shows the label from NAMES at its
 * position and, when tapped, passes that position to itemClickListener. A listener such as
 * HomeCallback's type 1 looks the style up as STYLES[position]. STYLES and NAMES are parallel
 * arrays of nine, so they must keep the same length and order.
 */
package style;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbero.picsljdsa.OnItemClickListener;
import com.lanbero.picsljdsa.databinding.ItemBlendTypeBinding;

/**
 * The styles of the image-process service's style transfer; a tap hands on the position.
 */
public final class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleHolder> {
    /** The service's style options, in list order. */
    public static final String[] STYLES = {"cartoon", "pencil", "color_pencil", "warm", "wave",
            "lavender", "mononoke", "scream", "gothic"};
    /**
     * Shown labels, one for each entry of STYLES at the same index.
     */
    private static final String[] NAMES = {"卡通", "铅笔", "彩色铅笔", "彩色糖块", "神奈川冲浪",
            "薰衣草", "奇异", "呐喊", "哥特"};

    /**
     * Public and null until assigned. Taps before that do nothing.
     */
    public OnItemClickListener<Integer> itemClickListener;
    private final int type;

    public StyleAdapter(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public StyleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StyleHolder(ItemBlendTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StyleHolder holder, int position) {
        holder.binding.textBlendType.setText(NAMES[position]);
        // The lambda captures the position bound now. The arrays are fixed and never re-sorted, so
        // it stays the right index.
        holder.binding.itemAdjust.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from STYLES, so NAMES must be at least as long, or binding throws
        // ArrayIndexOutOfBoundsException.
        return STYLES.length;
    }

    static final class StyleHolder extends RecyclerView.ViewHolder {
        final ItemBlendTypeBinding binding;

        StyleHolder(ItemBlendTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
