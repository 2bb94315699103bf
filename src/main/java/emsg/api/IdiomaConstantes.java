package emsg.api;

public class IdiomaConstantes {
    
    public static final IdiomaConstantes IDIOMA_PORTUGUES = new IdiomaConstantes(1);

    private int tipo;
    
    private IdiomaConstantes(int pTipo) {
        this.tipo = pTipo;
    }

    /**
     * Método responsável por fornecer o atributo tipo
     * @return int 
    */
    public int getTipo() {
        return tipo;
    }

    public String toString() {
        return String.valueOf(this.tipo);
    }    
}
