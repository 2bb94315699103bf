package emsg.api.serializacao;

import emsg.api.areaComunicacao.SegmentoControleFixo;
import emsg.api.util.exception.BaseException;
import emsg.api.util.xml.parser.MensagemParserPadrao;
import emsg.api.util.xml.parser.MensagemParserTemplate;

import java.util.List;
import java.util.Map;

/**
 * Corresponde ao segmento CONTROLE FIXO de uma mensagem eMsg.
 * 
 * Neste segmento estao armazenadas informacoes pertinentes a aplicacao que a
 * origina.
 * 
 * Essas informacoes se referem ao Controle da mensagem eMsg, possuindo
 * informacoes sobre servicos; transacoes; data/hora do sistema; IP do
 * equipamento ou servidor; redes; subredes; IP da estacao; usuario/operador;
 * codigo de retorno da aplicacao; codigo de retorno da eMsg; codigo de retorno
 * de reason da eMsg.
 * 
 * @see SerializacaoMensagemBytes
 * 
 */
public class SerializacaoSegmentoControleFixo extends SerializacaoMensagemBytes {

	/**
	 * The parser and the parsed template are static. Every SerializacaoSegmentoControleFixo shares
	 * them.
	 */
	private static MensagemParserTemplate parser = new MensagemParserPadrao();

	private static final String XML_PATHNAME = pathTemplates + "controle.xml";
	/**
	 * This selects the controleFixo section of the shared controle.xml.
	 */
	private static final String ELEMENTO_ROOT = "controleFixo";

	private static List listaCampos;
	private static Map mapTamanhoVariavel;

	/**
	 * Construtor
	 * 
	 * @param pSegmentoControleFixo
	 *            SegmentoControleFixo Objeto Populado
	 * 
	 * @throws BaseException
	 *             Exception
	 */
	public SerializacaoSegmentoControleFixo(
			SegmentoControleFixo pSegmentoControleFixo) throws BaseException {
		// SINGLETON (Obtem somente 1 vez os campos xml sempre para um mesmo
		// tipo de mensagem)
		if (listaCampos == null) {
			// The template is loaded once per class. If loading fails, listaCampos stays null and
			// the next constructor call loads it again.
			listaCampos = parser.obterCamposTemplate(XML_PATHNAME,
					ELEMENTO_ROOT);
		}

		// This depends on listaCampos, which is why it comes after the block above.
		if (mapTamanhoVariavel == null) {
			mapTamanhoVariavel = parser
					.obterCamposTamanhoVariavel(listaCampos);
		}

		// seta o objeto populado para ser serializado
		setObjetoSerializacao(pSegmentoControleFixo);
	}

	/** Obtem a lista de campos template. */
	protected List getListaCampos() {
		return listaCampos;
	}

	/** Obtem a lista com campos de tamanho variavel. */
	protected Map getListaTamanhoVariavel() {
		return mapTamanhoVariavel;
	}

	/**
	 * Realiza o procedimento de serializacao do objeto populado.
	 * 
	 * @return Object mensagem serializada
	 * 
	 * @throws BaseException
	 *             Exception
	 */
	public Object serializar() throws BaseException {
		// The block size and order follow the template. A null field adds no bytes.
		Object corpoSerializado = serializarCampos(getListaCampos(),
				getListaTamanhoVariavel());
		return corpoSerializado;
	}
}
