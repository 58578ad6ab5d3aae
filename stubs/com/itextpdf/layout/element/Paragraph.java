// Stand-in for iText's Paragraph: collects Text pieces into an OpenPDF paragraph.
package com.itextpdf.layout.element;

public class Paragraph {
    public final com.lowagie.text.Paragraph paragraph = new com.lowagie.text.Paragraph();

    public Paragraph add(Text text) {
        this.paragraph.add(new com.lowagie.text.Chunk(text.text));
        return this;
    }
}
