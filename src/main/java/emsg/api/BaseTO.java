/*
 * Empty serializable base class with a fixed serialVersionUID for serialization compatibility.
 */
package emsg.api;

import java.io.Serializable;

public class BaseTO implements Serializable {
    private static final long serialVersionUID = -8841886737467175114L;

    public BaseTO() {
        super();
    }

}
