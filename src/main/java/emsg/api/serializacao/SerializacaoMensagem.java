package emsg.api.serializacao;

import emsg.api.tipos.TipoParametro;
import emsg.api.util.ReflectionUtil;
import emsg.api.util.exception.BaseException;
import emsg.api.util.xml.CamposMensagemXml;

import java.util.Map;

/**
 * A classe Serializador de corpo de uma mensagem deve ser responsavel pela
 * formatacao do corpo da mensagem eMsg.
 * 
 * Todo corpo de mensagem eh composto por campos fixos e entao ela eh
 * serializada a partir de um Objeto contendo todos os campos.
 * 
 * Para cada campo eh necessario saber seu tipo e seu tamanho fixo na
 * mensagem(pode depender de campos que o antecedem).
 * 
 * Para cada tipo eh realizado um metodo que faz a formatacao correta, por
 * exemplo: Campos do tipo BCD tem que fazer a serializacao de String para
 * byte[].
 * 
 */
public abstract class SerializacaoMensagem {

    /** Campo pathTemplates. */
    protected static final String pathTemplates = "xml/template_api_";

    /** Campo objetoSerializacao. */
    private Object objetoSerializacao;

    /**
     * Obtem um valor para o atributo objetoSerializacao.
     * 
     * @return objetoSerializacao atribute.
     */
    public Object getObjetoSerializacao() {
        return this.objetoSerializacao;
    }

    /**
     * Seta um valor para o atributo objetoSerializacao.
     * 
     * @param pObjetoSerializacao
     *            objetoSerializacao atribute .
     */
    public void setObjetoSerializacao(Object pObjetoSerializacao) {
        objetoSerializacao = pObjetoSerializacao;
    }

    /**
     * Realiza a serializacao do objeto populado.
     * 
     * @return Object
     * 
     * @throws BaseException
     *             Exception
     */
    public abstract Object serializar() throws BaseException;

    /**
     * Subclasses turn the adjusted value into the wire form. The byte-based subclass always
     * returns byte[] or null.
     */
    protected abstract Object verificarCodificacao(CamposMensagemXml campoXml,
            Object campoSerializado, TipoParametro tipoParametro) throws BaseException;

    /**
     * Serializa um campo especifico do objeto populado.
     * 
     * @param campoXml
     *            CamposMensagemXml
     * @param mapTamanhoVariavel
     *            Map
     * @return Object
     * 
     * @throws BaseException
     *             Exception
     */
    protected Object serializarCampo(CamposMensagemXml campoXml,
            Map mapTamanhoVariavel) throws BaseException {

        // requisitando objeto para preencher o valor que vai para mensagem
        Object valorCampo = ReflectionUtil.executarMetodoGet(campoXml.getNome(),
                getObjetoSerializacao());

        // The field type in the template decides both the adjustment and the encoding.
        TipoParametro tipoParametro = TipoParametro.getTipo(campoXml.getTipo());

        // Realiza Ajuste do Campo para formatacao da mensagem
        valorCampo = tipoParametro.ajustarCampo(getObjetoSerializacao(),
                valorCampo, campoXml, mapTamanhoVariavel);

        // tranforma para o tipo de formatacao correta
        Object campoSerializado = verificarCodificacao(campoXml, valorCampo,
                tipoParametro);

        // This may be null. The byte serializer skips null fields.
        return campoSerializado;
    }
}
