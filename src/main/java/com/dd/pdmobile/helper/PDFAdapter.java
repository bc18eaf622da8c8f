/*
 * Shows a PDF file in a RecyclerView, one rendered page per item, with PdfRenderer drawing each
 * page as a bitmap at the current window width. The renderer, the file descriptor, the bitmap pool
 * and the width are static, so each new adapter replaces them for every existing holder. Holders
 * fetch their page bitmap from the pool and let it prepare nearby pages. clear() must be called to
 * release the renderer and the descriptor.
 */
package com.dd.pdmobile.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.pdmobile.R;
import com.dd.pdmobile.activities.Activity_Pdf;
import com.dd.pdmobile.libs.photoView.PhotoView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class PDFAdapter extends RecyclerView.Adapter<PDFAdapter.PDFPageViewHolder> {

    // value of view
    private static PhotoView imgPage; // page image view
    /**
     * These statics are shared by all instances and by the static loadPage, so only one PDF can be
     * open at a time.
     */
    private static PdfRenderer renderer; // the renderer
    private static PdfRenderer.Page page;   // current page
    private static PdfBitmapPool bitmapPool;
    private static Activity mActivity;
    private static ParcelFileDescriptor fileDescriptor;

    private static int width = 0;
    public static int pageCount = 0;

    /**
     * Opens the file read-only and wraps both an open failure and a renderer failure in
     * RuntimeException. In the second case the descriptor is closed first, so it is not left open.
     */
    public PDFAdapter(File file, Activity _activity) {
        mActivity = _activity;
        // get the width of device
        width = getSize(_activity);
        try {
            // open file
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        }
        try {
            // create the renderer
            renderer = new PdfRenderer(fileDescriptor);
        } catch (IOException e) {
            try {
                fileDescriptor.close();
            } catch (IOException ignored) {
            }
            throw new RuntimeException(e);
        }
        // pageCount is static and public, and it backs the page label in the click toast.
        pageCount = renderer.getPageCount();
        bitmapPool = new PdfBitmapPool(renderer);
    }

    // create new views
    @Override
    public PDFPageViewHolder onCreateViewHolder(ViewGroup parent,
                                                int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_activity_pdf_reader, parent, false);
        return new PDFPageViewHolder(view);
    }

    // binds the data from the PDF to the view
    @Override
    public void onBindViewHolder(@NonNull PDFPageViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return renderer.getPageCount();
    }

    @SuppressLint({"ClickableViewAccessibility", "ResourceAsColor"})
    public static class PDFPageViewHolder extends RecyclerView.ViewHolder {
        private View view;

        public PDFPageViewHolder(View _view) {
            super(_view);
            view = _view;
        }

        // Each bind points the shared imgPage at this holder's view, takes page i from the pool,
        // and then asks the pool to load more around i.
        public void bind(int i) {
            // get the page
            imgPage = view.findViewById(R.id.show_pdf);
            imgPage.setImageBitmap(bitmapPool.getPage(i));
            bitmapPool.loadMore(i);
            imgPage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imgPage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The label uses the pager's current item plus one, so item 0 is reported as
                    // page 1 of pageCount.
                    Toast.makeText(v.getContext(), mActivity.getResources().getString(R.string.Seite) + " " + (Activity_Pdf.viewPager2.getCurrentItem() + 1) + " " + mActivity.getResources().getString(R.string.von3) + " " + pageCount, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * PdfRenderer allows only one open page at a time, so the page is closed before returning to
     * let the next openPage succeed.
     */
    public static Bitmap loadPage(int index) {
        page = renderer.openPage(index);
        // Keeps the page's aspect ratio at the target width. Width 1080 with a 595 × 842 page
        // gives 1080 × 842 / 595 = 1528 after integer truncation.
        int height = width * page.getHeight() / page.getWidth();
        Bitmap bitmap = newWhiteBitmap(width, height);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();
        return bitmap;
    }

    public static Bitmap newWhiteBitmap(int width, int height) {
        Bitmap bmOverlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bmOverlay, 0, 0, null);
        return bmOverlay;
    }

    // get the width based on sdk version
    public static int getSize(Context context) {
        // Returns the usable window width in pixels.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics mWindowMetrics = wm.getCurrentWindowMetrics();
            WindowInsets mInsets = mWindowMetrics.getWindowInsets();
            int typeMask = WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout();

            // Insets are taken even when the bars are hidden, so the width does not change as
            // system bars appear. For example, bounds 2400 wide with a 126-pixel navigation bar
            // give 2274.
            Insets mPadding = mInsets.getInsetsIgnoringVisibility(typeMask);
            int paddingSum = mPadding.right + mPadding.left;
            Rect bounds = mWindowMetrics.getBounds();
            return bounds.width() - paddingSum;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            return width = metrics.widthPixels;
        }
    }

    // clear the PdfRenderer (must)
    protected void clear() {
        // Releases the open page, the descriptor and the renderer in that order. An IOException
        // from any of them is printed and skips the closes after it. The pool's bitmaps are
        // cleared in every case.
        try {
            if (page != null) {
                page.close();
                page = null;
            }
            if (fileDescriptor != null) {
                fileDescriptor.close();
            }
            if (renderer != null) {
                renderer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        bitmapPool.bitmaps.clear();
    }
}
