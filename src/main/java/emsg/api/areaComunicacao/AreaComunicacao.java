/*
 * Groups four segments into one holder: fixed and variable control segments plus fixed and
 * variable component segments. The constructor takes all four, and no setter replaces them
 * afterwards, so each getter always returns the object passed at construction.
 */
package emsg.api.areaComunicacao;

public class AreaComunicacao {

    private SegmentoControleFixo segmentoControleFixo;
    private SegmentoControleVariavel segmentoControleVariavel;
    private SegmentoComponenteFixo segmentoComponenteFixo;
    private SegmentoComponenteVariavel segmentoComponenteVariavel;

    /**
     * Stores the references as given, with no null check, so a null argument only shows up when a
     * caller uses the matching getter's result.
     */
    public AreaComunicacao(
        SegmentoControleFixo pSegmentoControleFixo,
        SegmentoControleVariavel pSegmentoControleVariavel,
        SegmentoComponenteFixo pSegmentoComponenteFixo,
        SegmentoComponenteVariavel pSegmentoComponenteVariavel) {
            segmentoControleFixo = pSegmentoControleFixo;
            segmentoControleVariavel = pSegmentoControleVariavel;
            segmentoComponenteFixo = pSegmentoComponenteFixo;
            segmentoComponenteVariavel = pSegmentoComponenteVariavel;
    }


    public SegmentoComponenteFixo getSegmentoComponenteFixo() {
        return segmentoComponenteFixo;
    }


    public SegmentoComponenteVariavel getSegmentoComponenteVariavel() {
        return segmentoComponenteVariavel;
    }


    public SegmentoControleFixo getSegmentoControleFixo() {
        return segmentoControleFixo;
    }


    public SegmentoControleVariavel getSegmentoControleVariavel() {
        return segmentoControleVariavel;
    }


}
