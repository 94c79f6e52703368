// Stand-in for the content applet, a circuit-schematic editor that is not rebuilt here: it only
// shows each value set on it as a line "path = value".
package org.iworkbook.jade;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.TextArea;

public class JadeApplet extends Applet {

    private TextArea values = new TextArea();

    public void init() {
        values.setEditable(false);
        setLayout(new BorderLayout());
        add(values, BorderLayout.CENTER);
    } // end init


    public void setValue(String path, String value) {
        values.append(path + " = " + value + "\n");
    } // end setValue


    public void setAttribute(String path, String attribute, String value) {
        setValue(path + "/@" + attribute, value);
    } // end setAttribute
}
