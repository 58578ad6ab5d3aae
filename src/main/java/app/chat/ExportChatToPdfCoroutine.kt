/*
 * Exports the chat as a PDF. The chat is first written to a text file, and each line of that file
 * is added as its own paragraph to an iText document named from fileName. The finished PDF path is
 * then handed to ChatMessageSender on the IO dispatcher.
 */
package app.chat

import com.evratia.ai.chatrpg.ChatViewActivity
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Paragraph
import com.itextpdf.layout.element.Text
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader

internal suspend fun ChatViewActivity.exportChatToPdf() {
    ChatViewActivity.exportChatToTextFile(this@exportChatToPdf)

    val textFilePath = File(filesDir.absolutePath, "$fileName.txt").absolutePath
    val pdfFile = File(filesDir.absolutePath, "$fileName.pdf")
    // An existing PDF with the same name is overwritten.
    val writer = PdfWriter(BufferedOutputStream(FileOutputStream("${pdfFile.absolutePath}")))
    val pdfDocument = PdfDocument(writer)
    val document = Document(pdfDocument)

    // Each line of the saved chat text becomes one paragraph
    val inputFile = File(textFilePath)
    BufferedReader(FileReader(inputFile)).use { reader ->
        var line: String? = reader.readLine()
        while (line != null) {
            val paragraph = Text(line)
            val canvasParagraph = Paragraph()
            canvasParagraph.add(paragraph)
            document.add(canvasParagraph)
            line = reader.readLine()

        }
    }

    // Closing the document also closes the writer and stream, which completes the PDF before it is
    // passed on.
    document.close()

    withContext(Dispatchers.IO) {
        ChatMessageSender(this@exportChatToPdf, pdfFile.absolutePath, null).invokeSuspend(Unit)
    }
}
