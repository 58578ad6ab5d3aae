// Stand-in for iText's PdfWriter: only keeps the stream; PdfDocument hands it to OpenPDF's writer.
package com.itextpdf.kernel.pdf;

import java.io.OutputStream;

public class PdfWriter {
    public final OutputStream outputStream;

    public PdfWriter(OutputStream outputStream) {
        this.outputStream = outputStream;
    }
}
