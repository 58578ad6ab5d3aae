// Stand-in for iText's Text: a run of text that a Paragraph takes.
package com.itextpdf.layout.element;

public class Text {
    public final String text;

    public Text(String text) {
        this.text = text;
    }
}
