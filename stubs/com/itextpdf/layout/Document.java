// Stand-in for iText's layout Document: each added Paragraph becomes one OpenPDF paragraph.
package com.itextpdf.layout;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Paragraph;

public class Document {
    public final PdfDocument pdfDocument;

    public Document(PdfDocument pdfDocument) {
        this.pdfDocument = pdfDocument;
    }

    public Document add(Paragraph paragraph) {
        this.pdfDocument.document.add(paragraph.paragraph);
        return this;
    }

    /** Writes the PDF and closes the writer's stream. */
    public void close() {
        this.pdfDocument.close();
    }
}
