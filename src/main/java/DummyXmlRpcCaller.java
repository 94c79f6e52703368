/*
 * An applet that stands in for a remote caller by answering typed command names with canned
 * replies. start reads the names of two sibling applets from parameters, and the getters look each
 * one up in the applet context on first use and cache it. actionCall sends each reply through the
 * translation applet. The suggest command also colours one instance in the content applet, and
 * that highlight is cleared at the start of the next actionCall. returnCall and testResponseCall
 * do no work.
 */
import java.applet.Applet;
import java.util.Vector;

import org.iworkbook.jade.JadeApplet;

import uk.ac.cam.cl.whb21.iworkbook.ServerClientTranslationApplet;
import uk.ac.cam.cl.whb21.xmlrpcApplet.AppletXmlRpcCaller;

public class DummyXmlRpcCaller 
    extends Applet 
    implements AppletXmlRpcCaller {
    
    /**
     * Set true only once highlight has reached the content applet; actionCall reads it to clear
     * the colour before handling the next command.
     */
    private boolean highlightOn = false;


    private ServerClientTranslationApplet sctApplet = null;
    private String sctAppletName = null;
    /**
     * Looks the applet up once and caches it. A failed lookup clears the name, so later calls
     * return null without searching or logging again; with no name set it returns null.
     */
    private ServerClientTranslationApplet getSCTApplet() {
        if( sctApplet != null )
            return sctApplet;
        if( sctAppletName != null ) {
            Applet a = getAppletContext().getApplet(sctAppletName); 
            if( a instanceof ServerClientTranslationApplet )
                sctApplet = (ServerClientTranslationApplet)a;
            else {
                System.err.println("couldn't find sctApplet called "+
                                   sctAppletName);
                sctAppletName = null;  // Only try once.
            }
        }
        return sctApplet;
    } // end getSCTApplet
    
    
    private JadeApplet jadeApplet = null;
    private String jadeAppletName = null;
    /**
     * Same lazy lookup and caching as getSCTApplet, but for the content applet; a failed lookup
     * also clears the name.
     */
    private JadeApplet getJadeApplet() {
        if( jadeApplet != null)
            return jadeApplet;
        if( jadeAppletName != null ) {
            Applet a = getAppletContext().getApplet(jadeAppletName); 
            if( a instanceof JadeApplet )
                jadeApplet = (JadeApplet)a;
            else {
                System.err.println("couldn't find jadeApplet called "+
                                   jadeAppletName);
                jadeAppletName = null;
            }
        }
        return jadeApplet;
    } // end getJadeApplet


    /**
     * Paths and descriptions are parallel arrays, so desc[i] labels path[i]. Relies on actionCall
     * having checked that the translation applet is non-null.
     */
    private void dummyRetract() {
        String[] path = {"instance[@name=\"Q1\"]/terminal[@name=\"E\"]/" +
                         "property[@name=\"i\"]" ,
                         "instance[@name=\"Q1\"]/terminal[@name=\"B\"]/" +
                         "property[@name=\"i\"]" };
        String[] desc = { "current into E of Q1",
                          "current into B of Q1" };
        getSCTApplet().retractionPrompt(path, desc);
    } // end dummyRetract
    
    
    /**
     * URLs and titles are parallel arrays, one title per link.
     */
    private void dummyHelp() {
        String[] url = {  "javascript: alert('not a real link!');",
                          "javascript: alert('not a real link!');" };
        String[] desc = { "Lesson on KCL",
                          "Lesson on KVL" };
        getSCTApplet().showUrlList("Have a look at the following " +
                                  "material", url, desc);
    } // end dummyHelp
    
    
    private void dummySuggest() {
        getSCTApplet().prompt("You could make an assumption for the " +
                              "current into R1");
        // The highlight comes after the prompt and is undone by the next actionCall.
        highlight(); 
    } // end dummySuggest
    
    
    private void dummySetList() {
        String[] desc = { "Current into B of Q1 = 0.79mA",
                          "Current into E of Q1 = -3.21mA" };
        getSCTApplet().showList("The following variables are set", desc);
    } // end dummySetList
    
    
    private void dummySyntaxError() {
        String[] desc = { "explain (or 'help' or 'h')",
                          "suggest (or 's' or 'd')",
                          "list (or 'w')",
                          "retract (or 'r')",
                          "setValue"
            };
        getSCTApplet().showList("This small mock-up only has responses " +
                                "coded for the following commands",
                                desc);
    } // end dummySyntaxError
    
    
    /**
     * Returns null whatever the call name.
     */
    public Object returnCall(String name, Vector arguments) {
        return null;
    } // end returnCall


    /**
     * Name matching is exact and case-sensitive, so "R" falls through to the list of supported
     * commands. The arguments are ignored. The highlight is cleared before the null check, so this
     * happens even when no translation applet can answer.
     */
    public void actionCall( String name, Vector arguments) {
        if( highlightOn )
            highlightOff();
        if( getSCTApplet() == null )
            return;  // No translation applet to answer through.
        if( name.equals("r") || name.equals("retract") ) {
            dummyRetract();
        } else if( name.equals("explain") || name.equals("help") ||
                   name.equals("h") ) {
            dummyHelp();
        } else if( name.equals("suggest") || name.equals("s") ||
                   name.equals("d") ) {
            dummySuggest();
        } else if( name.equals("list") ||
                   name.equals("w") ) {
            dummySetList();
        } else if( name.equals("setValue") ) {
            getSCTApplet().prompt("Accepted.  What next?");
        } else {
            dummySyntaxError();
        }
    } // end actionCall


    public void testResponseCall(String s) {
        return;
    } // end testResponseCall 


    public void start() {
        super.start();
        // getParameter gives null when the parameter is absent. That case, together with "NONE" or
        // an empty value, leaves the name null so that getSCTApplet never searches.
        sctAppletName = getParameter("ServerClientTranslationApplet");
        if("NONE".equals(sctAppletName) || "".equals(sctAppletName))
        sctAppletName = null;
        System.out.println("sctApplet is: "+sctAppletName);
        
       // Same handling for the content applet's name.
       jadeAppletName = getParameter("ContentApplet");
       if("NONE".equals(jadeAppletName) || "".equals(jadeAppletName))
           jadeAppletName = null;
       System.out.println("ContentApplet is: "+jadeAppletName);
    } // end start
    
    
    /**
     * Writes the text "null" to the colour attribute path. highlightOn is reset even when the
     * content applet is missing.
     */
    private void highlightOff() {
        if (getJadeApplet() != null)
            getJadeApplet().setValue("instance[@name=\"R_1\"]/@color", "null");
        highlightOn = false;
    } // end highlightOff
    
    
    /**
     * If the content applet can't be found, highlightOn stays false, so actionCall won't try to
     * clear a highlight that was never set.
     */
    private void highlight() {
        if (getJadeApplet() != null) {
        getJadeApplet().setAttribute("instance[@name=\"R_1\"]","color", 
                                     "0000FF");
        highlightOn = true;
        }
    } // end highlight
    
    
}
