package com.dd.pdmobile.helper;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Rendered pages of the PDF shown by PDFAdapter, by page index. Only the pages around the page
 * last shown are kept, so a long document does not hold every page bitmap at once. Pages are
 * rendered through PDFAdapter.loadPage, which uses the adapter's renderer and display width.
 */
public class PdfBitmapPool {

    // pages kept before and after the page last shown
    private static final int PAGES_AROUND = 2;

    final HashMap<Integer, Bitmap> bitmaps = new HashMap<Integer, Bitmap>();
    private final PdfRenderer renderer;

    public PdfBitmapPool(PdfRenderer renderer) {
        this.renderer = renderer;
    }

    /**
     * The bitmap of the page, rendered now if it is not in the pool.
     */
    public Bitmap getPage(int index) {
        Bitmap bitmap = bitmaps.get(index);
        if (bitmap == null) {
            bitmap = PDFAdapter.loadPage(index);
            bitmaps.put(index, bitmap);
        }
        return bitmap;
    }

    /**
     * Renders the pages next to the given one in advance and drops the pages further away.
     */
    public void loadMore(int index) {
        int first = Math.max(0, index - PAGES_AROUND);
        int last = Math.min(renderer.getPageCount() - 1, index + PAGES_AROUND);

        List<Integer> farPages = new ArrayList<Integer>();
        for (Integer page : bitmaps.keySet()) {
            if (page < first || page > last) {
                farPages.add(page);
            }
        }
        for (Integer page : farPages) {
            bitmaps.remove(page);
        }

        for (int i = first; i <= last; i++) {
            getPage(i);
        }
    }
}
