package emsg.api;

public class IdiomaFactory {

    
    /**
     * @param pVersaoApi
     * @return IdiomaConstantes
     */
    public static IdiomaConstantes criarIdioma(String pVersaoApi) {
        
        IdiomaConstantes retorno = null;         
        
        if (IdiomaConstantes.IDIOMA_PORTUGUES.equals(pVersaoApi) ) {
            retorno = IdiomaConstantes.IDIOMA_PORTUGUES;
        }
        else {
            retorno = IdiomaConstantes.IDIOMA_PORTUGUES;
        }
        
        return retorno;
    }
    
    /**
     * @param pVersaoApi
     * @return IdiomaConstantes
     */
    public static IdiomaConstantes criarIdioma(int pVersaoApi) {
        
        return IdiomaFactory.criarIdioma(String.valueOf(pVersaoApi));
    }
}
