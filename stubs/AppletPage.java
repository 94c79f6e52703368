// Stands in for the browser: one window that holds the page's applets, finds them by name for
// each other and gives each its parameters.
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.iworkbook.jade.JadeApplet;

import uk.ac.cam.cl.whb21.iworkbook.ServerClientTranslationApplet;

public class AppletPage extends Frame implements AppletContext {

    private Hashtable applets = new Hashtable();

    public AppletPage() {
        super("Tutoring page");
        setLayout(new GridLayout(1, 0));
    } // end AppletPage


    /**
     * Places the applet on the page under name; params holds name, value pairs.
     */
    public Applet place(String name, final Applet applet,
                        final String[] params) {
        final AppletContext context = this;
        applet.setStub(new AppletStub() {
            public boolean isActive() { return true; }
            // Document and code base are always null here, where a browser gives the URLs of the
            // page and the applet.
            public URL getDocumentBase() { return null; }
            public URL getCodeBase() { return null; }
            public AppletContext getAppletContext() { return context; }
            public void appletResize(int width, int height) { }
            public String getParameter(String p) {
                for( int i = 0; i < params.length; i += 2 )
                    if( params[i].equals(p) )
                        return params[i + 1];
                return null;
            }
        });
        applets.put(name, applet);
        add(applet);
        applet.init();
        applet.start();
        return applet;
    } // end place


    public Applet getApplet(String name) {
        return name == null ? null : (Applet)applets.get(name);
    }
    public Enumeration getApplets() { return applets.elements(); }
    public AudioClip getAudioClip(URL url) { return null; }
    public Image getImage(URL url) { return null; }
    /**
     * Showing a document or a status does nothing here, while a browser would load the page or
     * show the text in its status line.
     */
    public void showDocument(URL url) { }
    public void showDocument(URL url, String target) { }
    public void showStatus(String status) { }
    public void setStream(String key, InputStream stream) { }
    public InputStream getStream(String key) { return null; }
    public Iterator getStreamKeys() { return null; }


    /**
     * The tutoring page: its caller's parameter ContentApplet is contentApplet.
     */
    public static AppletPage page(String contentApplet) {
        AppletPage page = new AppletPage();
        page.place("sct", new ServerClientTranslationApplet(),
                   new String[] { "AppletXmlRpcCaller", "caller" });
        page.place("content", new JadeApplet(), new String[0]);
        page.place("caller", new DummyXmlRpcCaller(),
                   new String[] { "ServerClientTranslationApplet", "sct",
                                  "ContentApplet", contentApplet });
        return page;
    } // end page


    public static void main(String[] args) {
        AppletPage page = page("content");
        page.setSize(900, 400);
        page.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) { System.exit(0); }
        });
        page.setVisible(true);
    } // end main
}
