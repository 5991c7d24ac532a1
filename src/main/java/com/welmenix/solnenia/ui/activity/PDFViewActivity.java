/*
 * Shows a local PDF file whose path and title arrive as intent extras, rendering it with the
 * barteksc PDFView builder. The back button finishes the activity. A load failure produces the
 * same toast whether the viewer reports it through onError or it is thrown while the load is being
 * set up.
 */
package com.welmenix.solnenia.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welmenix.solnenia.databinding.ActivityPdfviewBinding;
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.solnenia.commonutil.ToastUtil;

import java.io.File;

public class PDFViewActivity extends BaseActivity {
    /**
     * Intent extra keys that a caller sets when starting this activity.
     */
    public final static String EXTRA_PDF_PATH = "pdf_path";
    public final static String EXTRA_TITLE = "title";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdfviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String path = getIntent().getStringExtra(EXTRA_PDF_PATH);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A missing or empty title clears the title view instead of leaving its layout text.
        if (TextUtils.isEmpty(title)) {
            binding.txtTitle.setText("");
        } else {
            binding.txtTitle.setText(title);
        }

        // If the path is empty or no file exists at it, nothing is loaded and no error toast
        // appears, so the viewer stays blank.
        if (!TextUtils.isEmpty(path)) {
            File pdfFile = new File(path);
            if (pdfFile.exists()) {

                try {
                    // Annotations, antialiasing, a scroll handle, link handling and a spacing of
                    // 10 between pages are configured before load(); onError catches failures the
                    // viewer reports, and the catch block catches ones thrown during setup.
                    binding.viewPdf.fromFile(pdfFile)
                            .enableAnnotationRendering(true)
                            .enableAntialiasing(true)
                            .scrollHandle(new DefaultScrollHandle(this))
                            .linkHandler(new DefaultLinkHandler(binding.viewPdf))
                            .spacing(10)
                            .onError(t -> showLoadError())
                            .load();
                } catch (Exception e) {
                    showLoadError();
                }
            }
        }

        // Only the back button is bound, so onViewClicked finishes without checking the view id.
        bindClickListeners(binding.btnBack);
    }

    @Override
    public void onViewClicked(View v) {
        finish();
    }

    private void showLoadError() {
        ToastUtil.show(this, "Unable to open this PDF file");
    }

    ActivityPdfviewBinding binding;
}
