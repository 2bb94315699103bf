package emsg.api.util.xml;

/**
 * Campo de um template XML de mensagem: nome do atributo (lido pelo seu
 * metodo get), tamanho, tipo e, para os campos de tamanho, o campo de
 * referencia.
 */
public class CamposMensagemXml {

    /** Nome do atributo do objeto serializado. */
    private String nome;

    /** Tamanho do campo na mensagem (-1: o tamanho do valor). */
    private int tamanho;

    /** Tipo do campo (ver TipoParametro). */
    private String tipo;

    /** Campo cujo tamanho este campo informa. */
    private String referencia;

    /** Indica se o texto e codificado em UTF-16. */
    private boolean suportaUnicode;

    /**
     * Construtor da classe.
     * @param pNome nome do atributo
     * @param pTamanho tamanho do campo
     * @param pTipo tipo do campo
     * @param pReferencia campo de referencia, ou null
     * @param pSuportaUnicode se o texto e codificado em UTF-16
     * @param pNulo se o campo aceita valor nulo (nulo e serializado vazio)
     */
    public CamposMensagemXml(String pNome, Integer pTamanho, String pTipo,
            String pReferencia, Boolean pSuportaUnicode, Boolean pNulo) {
        this.nome = pNome;
        this.tamanho = pTamanho.intValue();
        this.tipo = pTipo;
        this.referencia = pReferencia;
        this.suportaUnicode = pSuportaUnicode.booleanValue();
    }

    public String getNome() {
        return this.nome;
    }

    public int getTamanho() {
        return this.tamanho;
    }

    public String getTipo() {
        return this.tipo;
    }

    public String getReferencia() {
        return this.referencia;
    }

    public boolean isSuportaUnicode() {
        return this.suportaUnicode;
    }
}
