package emsg.api.serializacao;

import emsg.api.tipos.TipoParametro;
import emsg.api.util.exception.BaseException;
import emsg.api.util.exception.SistemaException;
import emsg.api.util.xml.CamposMensagemXml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Classe de serializacao de Mensagem onde a estrutura de dados nativa do Java
 * eh byte.
 * 
 * Ex.: Mensagens em Trilha, Componente Fixo, Compack.
 * 
 * @see SerializacaoMensagem
 * 
 */
public abstract class SerializacaoMensagemBytes extends SerializacaoMensagem {

    /**
     * @param campos
     *            List
     * @param mapTamanhoVariavel
     *            Map
     * @return byte[]
     * 
     * @throws BaseException
     *             Exception
     */
    protected byte[] serializarCampos(List campos, Map mapTamanhoVariavel) throws BaseException {

        // This stays null only when an exception is thrown.
        byte[] retorno = null;

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        try {
            // Itera sobre os campos para montar o bloco de dados
            Iterator itListaCampos = campos.iterator();

            // Fields are written in template list order. That order defines the byte layout of the
            // block.
            while (itListaCampos.hasNext()) {
                CamposMensagemXml campoXml = (CamposMensagemXml) itListaCampos.next();

                // realiza serializacao de um Campo especifico
                Object campoSerializado = serializarCampo(campoXml, mapTamanhoVariavel);

                // se o campo esta ok, adiciona no array de byte para
                // transformar em bloco de dados depois
                if (campoSerializado != null) {
                    // realiza um write em byte a byte, corretamente formatado
                    // de acordo com seu BCD, UNPACKED, etc..
                    outputStream.write((byte[]) campoSerializado);
                }
            }

            // finaliza o stream
            outputStream.flush();

            // transforma byte a byte em um byte array
            // copia o array de bytes do outputstream
            retorno = outputStream.toByteArray();

        } catch (IOException e) {
            // I/O errors are wrapped in SistemaException with the original message and cause.
            throw SistemaException.getInstance(e.getMessage(), e);

        } finally {
            // fecha o outputStream
            if (outputStream != null) {
                try {
                    // An exception thrown from close inside finally would replace any exception
                    // already leaving the try block.
                    outputStream.close();

                } catch (IOException e) {
                    throw SistemaException.getInstance(e.getMessage(), e);

                }
            }
        }

        // retorna o bloco de dados correspondendo ao campos
        return retorno;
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
            Object campoSerializado, TipoParametro tipoParametro) throws BaseException {

        byte[] retorno = null;

        try {
            // tranforma o campo para bloco de dados formatado corretamente
            retorno = tipoParametro.tranformarMensagemParaByteArray(campoXml,
                    campoSerializado);

        } catch (UnsupportedEncodingException e) {
            // An unknown charset name in the field type ends up here as a SistemaException.
            throw SistemaException.getInstance(e.getMessage(), e);
        }

        return retorno;
    }

}
