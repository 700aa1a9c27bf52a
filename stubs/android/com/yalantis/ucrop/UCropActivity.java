/*
 * Stand-in for uCrop's crop screen: shows the picture in its frame; done writes the picture in
 * the frame to the output Uri as a PNG. A picture that can't be read answers RESULT_ERROR.
 */
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.view.UCropView;

public class UCropActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        UCropView cropView = new UCropView(this, null);
        Button done = new Button(this);
        done.setText("完成");
        root.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);

        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            cropView.getCropImageView().setImageUri(getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI), output);
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
            finish();
            return;
        }
        done.setOnClickListener(v -> {
            try {
                cropView.getCropImageView().cropAndSaveImage();
                // Only the output Uri comes back, while uCrop's own result also carries the crop's
                // aspect ratio, size and offsets.
                setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
            } catch (Exception e) {
                setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
            }
            finish();
        });
    }
}
