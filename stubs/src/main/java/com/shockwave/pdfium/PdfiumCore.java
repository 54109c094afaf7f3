// Stand-in for PdfiumAndroid (com.shockwave.pdfium; served, but its native code is built for Android only; a PDF
// renderer): opens a PDF file and counts its pages (the "/Type /Page" objects); it renders nothing and reads no
// table of contents.
package com.shockwave.pdfium;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            throw new IOException("Not a PDF file");
        }
        int pages = 0;
        for (Matcher matcher = PAGE.matcher(text); matcher.find(); ) {
            pages++;
        }
        return new PdfDocument(pages);
    }

    public int getPageCount(PdfDocument document) {
        return document.pageCount;
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument document) {
        return new ArrayList<>();
    }

    public void closeDocument(PdfDocument document) {
    }
}
