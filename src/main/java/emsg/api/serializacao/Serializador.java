package emsg.api.serializacao;

import emsg.api.util.exception.BaseException;

import java.util.List;

/**
 * A classe Serializador de corpo de uma mensagem deve ser responsavel pela
 * formatacao do corpo da mensagem eMsg.
 * 
 * Todo corpo de mensagem eh composto por campos fixos e entao ela eh
 * serializada a partir de um Objeto contendo todos os campos.
 * 
 * Para cada campo se sabe o tipo e seu tamanho fixo na mensagem(pode depender
 * de campos que o antecedem).
 * 
 * Para cada tipo eh realizado um metodo que faz a formatacao correta, por
 * exemplo: Campos do tipo BCD tem que fazer a serializacao de String para
 * byte[].
 * 
 * @see SerializacaoMensagemBytes
 */
public interface Serializador {

    /**
     * Realiza o serializacao da mensagem.
     * 
     * @param campos
     *            List de campos contidas na mensagem (de todos os segmentos...)
     * @return Object (pode ser String ou byte[])
     * 
     * @throws BaseException
     *             Exception
     */
    Object serializarMensagem(List campos) throws BaseException;
}
