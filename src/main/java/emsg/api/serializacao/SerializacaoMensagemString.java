package emsg.api.serializacao;

import emsg.api.tipos.TipoParametro;
import emsg.api.util.exception.BaseException;
import emsg.api.util.xml.CamposMensagemXml;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Classe de serializacao de mensagem onde a estrutura de dados nativa do Java e
 * String. Todo dado eh tranformado para String para posterior tranformacao em
 * byte[]. Ex: Mensagens do tipo Matricial.
 * 
 * @see SerializacaoMensagem
 * 
 */
public abstract class SerializacaoMensagemString extends SerializacaoMensagem {

    /**
     * @param campos
     *            List
     * @param mapTamanhoVariavel
     *            Map
     * @return String
     * 
     * @throws BaseException
     *             Exception
     */
    protected String serializarCampos(List campos, Map mapTamanhoVariavel)
            throws BaseException {

        StringBuffer camposSerializados = new StringBuffer();

        // Itera sobre os campos para montar o bloco de dados
        Iterator itListaCampos = campos.iterator();
        while (itListaCampos.hasNext()) {
            CamposMensagemXml campoXml = (CamposMensagemXml) itListaCampos.next();

            // realiza serializacao de um Campo especifico
            camposSerializados.append(serializarCampo(campoXml, mapTamanhoVariavel));
        }

        // retorna o bloco de dados em String
        return camposSerializados.toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see emsg.api.serializacao.SerializacaoMensagem#verificarCodificacao(
     * emsg.api.util.xml.CamposMensagemXml, java.lang.Object,
     * emsg.api.tipos.TipoParametro)
     */
	@Override
	protected Object verificarCodificacao(CamposMensagemXml campoXml,
            Object campoSerializado, TipoParametro tipoParametro) {

        // bloco de dados serializados esta em string, o campo eh retornado
        // sem conversao

        return campoSerializado;

    }

}
