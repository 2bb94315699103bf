/*
 * Maps a language code, given as text or as a number, to an IdiomaConstantes value; the numeric
 * form turns the number into text and calls the text form.
 */
package emsg.api;

public class IdiomaFactory {

    
    /**
     * @param pCodigoIdioma
     * @return IdiomaConstantes
     */
    public static IdiomaConstantes criarIdioma(String pCodigoIdioma) {
        
        IdiomaConstantes retorno = null;         
        
        // Both branches assign IDIOMA_PORTUGUES, so every input, null included, returns it;
        // criarIdioma(2) also yields the Portuguese constant.
        if (IdiomaConstantes.IDIOMA_PORTUGUES.equals(pCodigoIdioma) ) {
            retorno = IdiomaConstantes.IDIOMA_PORTUGUES;
        }
        else {
            retorno = IdiomaConstantes.IDIOMA_PORTUGUES;
        }
        
        return retorno;
    }
    
    /**
     * @param pCodigoIdioma
     * @return IdiomaConstantes
     */
    public static IdiomaConstantes criarIdioma(int pCodigoIdioma) {
        
        return IdiomaFactory.criarIdioma(String.valueOf(pCodigoIdioma));
    }
}
