package uk.ac.cam.cl.whb21.xmlrpcApplet;

import java.util.Vector;

/**
 * An applet that answers the commands of the translation applet.
 */
public interface AppletXmlRpcCaller {
    Object returnCall(String name, Vector arguments);
    /**
     * Called with the first typed word and the remaining words.
     */
    void actionCall(String name, Vector arguments);
    void testResponseCall(String s);
} // end AppletXmlRpcCaller
