package androidx.lifecycle;

import android.app.Activity;

import com.lanbero.picsljdsa.databinding.ActivityMainBinding;

import kotlin.jvm.functions.Function0;

/**
 * Makes a view binding for an activity; the int picks which: 2 the home screen's.
 */
public final class i0_2 implements Function0<Object> {
    private final Activity activity;
    private final int type;

    public i0_2(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 2:
                return ActivityMainBinding.inflate(activity.getLayoutInflater());
            default:
                throw new IllegalArgumentException("no binding " + type);
        }
    }
}
