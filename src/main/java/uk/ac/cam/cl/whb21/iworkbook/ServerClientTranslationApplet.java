package uk.ac.cam.cl.whb21.iworkbook;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;
import java.util.Vector;

import uk.ac.cam.cl.whb21.xmlrpcApplet.AppletXmlRpcCaller;

/**
 * The applet the user works in: answers are shown in a read-only area, and each line typed in
 * the field below is sent as a command to the applet named by the parameter AppletXmlRpcCaller.
 */
public class ServerClientTranslationApplet
    extends Applet
    implements ActionListener {

    /**
     * The test relies on the add order in init: this area is component 0 and the command field is
     * component 1.
     */
    private TextArea answers = new TextArea();
    private TextField command = new TextField();

    public void init() {
        answers.setEditable(false);
        setLayout(new BorderLayout());
        add(answers, BorderLayout.CENTER);
        add(command, BorderLayout.SOUTH);
        command.addActionListener(this);
    } // end init


    /**
     * The first word is the command's name, the rest its arguments; an empty line is sent as "".
     */
    public void actionPerformed(ActionEvent e) {
        // The line splits on whitespace, so runs of spaces give no empty arguments, and a blank
        // line gives the name "".
        StringTokenizer words = new StringTokenizer(command.getText());
        String name = words.hasMoreTokens() ? words.nextToken() : "";
        Vector arguments = new Vector();
        while( words.hasMoreTokens() )
            arguments.addElement(words.nextToken());
        // The caller is looked up on each command, not in init, so it is found even when the page
        // places it after this applet.
        String callerName = getParameter("AppletXmlRpcCaller");
        Applet a = getAppletContext().getApplet(callerName);
        // A missing parameter or a missing applet gives null, which fails instanceof and takes the
        // error branch.
        if( a instanceof AppletXmlRpcCaller )
            ((AppletXmlRpcCaller)a).actionCall(name, arguments);
        else
            System.err.println("couldn't find AppletXmlRpcCaller called "+
                               callerName);
        // The field is cleared even when no caller was found.
        command.setText("");
    } // end actionPerformed


    public void prompt(String text) {
        answers.append(text + "\n");
    } // end prompt


    public void showList(String title, String[] items) {
        prompt(title);
        for( int i = 0; i < items.length; i++ )
            prompt(items[i]);
    } // end showList


    public void showUrlList(String title, String[] urls,
                            String[] descriptions) {
        prompt(title);
        // descriptions needs at least as many entries as urls, or the loop throws.
        for( int i = 0; i < urls.length; i++ )
            prompt(descriptions[i] + ": " + urls[i]);
    } // end showUrlList


    public void retractionPrompt(String[] paths, String[] descriptions) {
        showList("Which assumption would you like to retract?",
                 descriptions);
    } // end retractionPrompt
}
