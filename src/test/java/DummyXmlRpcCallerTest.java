/*
 * Builds the tutoring page with AppletPage.page, then drives the translation applet through its
 * text field as a key press would, and compares the text shown in it and in the content applet.
 * Each test calls page first to set sct and content. The type helper clears the answer area
 * beforehand, so each result holds only that command's answer.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;

import org.junit.Test;

/**
 * Types into the translation applet of the page AppletPage.main shows, and reads what the user
 * sees.
 */
public class DummyXmlRpcCallerTest {

    private static final String SUGGESTION =
        "You could make an assumption for the current into R1\n";
    /**
     * Prefix of the line the content applet shows when the colour attribute of R_1 is set; the
     * tests check the value after it, 0000FF while highlighted and null once cleared.
     */
    private static final String COLOR = "instance[@name=\"R_1\"]/@color = ";

    private Applet sct;
    private Applet content;

    private void page(String contentName) {
        AppletPage page = AppletPage.page(contentName);
        sct = page.getApplet("sct");
        content = page.getApplet("content");
    }

    /**
     * Component 0 is the text area that each of the two applets adds first in init.
     */
    private static String shown(Applet a) {
        return ((TextArea)a.getComponent(0)).getText();
    }

    /** Types the line as a user does and returns the answer it brought. */
    private String type(String line) {
        ((TextArea)sct.getComponent(0)).setText("");
        TextField field = (TextField)sct.getComponent(1);
        field.setText(line);
        // Dispatching the action event runs actionPerformed on this thread, which sends the words
        // to the caller and then empties the field; the check that follows relies on that.
        field.dispatchEvent(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, line));
        assertEquals("", field.getText());
        return shown(sct);
    }

    @Test public void helpShowsLessons() {
        page("content");
        for( String c : new String[] { "h", "help", "explain" } )
            assertEquals("Have a look at the following material\n" +
                         "Lesson on KCL: javascript: alert('not a real link!');\n" +
                         "Lesson on KVL: javascript: alert('not a real link!');\n", type(c));
    }

    @Test public void suggestHighlightsUntilNextCommand() {
        page("content");
        for( String c : new String[] { "s", "suggest", "d" } ) {
            assertEquals(SUGGESTION, type(c));
            assertTrue(shown(content).endsWith(COLOR + "0000FF\n"));
        }
        // Another command clears the highlight, and a second one must not add another line to the
        // content applet.
        type("w");
        String cleared = shown(content);
        assertTrue(cleared.endsWith(COLOR + "null\n"));
        type("w");
        assertEquals(cleared, shown(content));
    }

    @Test public void listShowsSetVariables() {
        page("content");
        for( String c : new String[] { "w", "list" } )
            assertEquals("The following variables are set\n" +
                         "Current into B of Q1 = 0.79mA\n" +
                         "Current into E of Q1 = -3.21mA\n", type(c));
    }

    @Test public void retractOffersAssumptions() {
        page("content");
        for( String c : new String[] { "r", "retract" } )
            assertTrue(type(c).endsWith("\ncurrent into E of Q1\ncurrent into B of Q1\n"));
    }

    @Test public void setValueIsAccepted() {
        page("content");
        assertEquals("Accepted.  What next?\n", type("setValue 5"));
    }

    @Test public void unknownOrEmptyListsCommands() {
        page("content");
        String known = type("foo");
        assertTrue(known.startsWith("This small mock-up only has responses"));
        assertTrue(known.endsWith("\nretract (or 'r')\nsetValue\n"));
        // An empty line goes out as the command "" and must bring the same list of known commands
        // as an unknown word.
        assertEquals(known, type(""));
    }

    @Test public void suggestWithoutContentAppletStillAnswers() {
        // No applet is named NONE, so the caller finds no content applet; the answer must still
        // come, and nothing is written to the content area.
        page("NONE");
        assertEquals(SUGGESTION, type("s"));
        assertEquals("", shown(content));
    }
}
