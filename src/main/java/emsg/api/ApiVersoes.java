/*
 * Holds a fixed set of API version constants, each wrapping a code string that toString returns.
 */
package emsg.api;

public class ApiVersoes {
    
    public static final ApiVersoes EMSG0000 = new ApiVersoes("EMSG0000");
    
    public static final ApiVersoes EMSG0001 = new ApiVersoes("EMSG0001");

    public static final ApiVersoes EMSG0002 = new ApiVersoes("EMSG0002");

    private String versao;

    /**
     * Private, so the three constants above are the only instances.
     */
    private ApiVersoes(String pVersao) {
        this.versao = pVersao;
    }

    public String toString() {
        return String.valueOf(this.versao);
    }
}
