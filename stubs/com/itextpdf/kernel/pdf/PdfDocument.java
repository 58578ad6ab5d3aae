// Stand-in for iText's PdfDocument: an open OpenPDF document, A4, writing to the PdfWriter's stream.
package com.itextpdf.kernel.pdf;

import app.geometry.PageSize;

public class PdfDocument {
    public final com.lowagie.text.Document document;
    public final com.lowagie.text.pdf.PdfWriter writer;

    public PdfDocument(PdfWriter pdfWriter) {
        this.document = new com.lowagie.text.Document(new com.lowagie.text.Rectangle(PageSize.A4.width, PageSize.A4.height));
        this.writer = com.lowagie.text.pdf.PdfWriter.getInstance(this.document, pdfWriter.outputStream);
        this.document.open();
    }

    /**
     * Also closes the stream. With nothing added the file still gets one blank page, since OpenPDF
     * refuses to write a document without pages.
     */
    public void close() {
        if (this.document.isOpen() && this.writer.getPageNumber() == 1 && this.writer.isPageEmpty()) {
            this.writer.setPageEmpty(false);
        }
        this.document.close();
    }
}
