package emsg.api.serializacao;

import emsg.api.areaComunicacao.SegmentoComponenteFixo;
import emsg.api.util.exception.BaseException;
import emsg.api.util.xml.parser.MensagemParserPadrao;
import emsg.api.util.xml.parser.MensagemParserTemplate;

import java.util.List;
import java.util.Map;

/**
 * Segmento componente fixo de uma mensagem eMsg.
 * 
 * Este segmento associa o identificador de um componente ao seu conteudo, que
 * podera ser dados adicionais a fase de tratamento da mensagem ou dados
 * referentes a registros de arquivos logicos permanentes, em versao compactada.
 * 
 * @see SerializacaoMensagemBytes
 */
public class SerializacaoSegmentoComponenteFixo extends SerializacaoMensagemBytes {

	/**
	 * The parser and the cached template are static. They are shared by every instance of this
	 * class.
	 */
	private static MensagemParserTemplate parser = new MensagemParserPadrao();

	/**
	 * All control segments read the same controle.xml. The root element picks the section.
	 */
	private static final String XML_PATHNAME = pathTemplates + "controle.xml";
	private static final String ELEMENTO_ROOT = "componenteFixo";

	private static List listaCampos;
	private static Map mapTamanhoVariavel;

	/**
	 * Construtor
	 * 
	 * @param pSegmentoComponenteFixo
	 *            SegmentoComponenteFixo Objeto Populado
	 * 
	 * @throws BaseException
	 *             Exception
	 */
	public SerializacaoSegmentoComponenteFixo(
			SegmentoComponenteFixo pSegmentoComponenteFixo) throws BaseException {
		// SINGLETON (Obtem somente 1 vez os campos xml sempre para um mesmo
		// tipo de mensagem)
		if (listaCampos == null) {
			// The template is parsed only on the first construction. If parsing throws,
			// listaCampos stays null and the next construction tries again.
			listaCampos = parser.obterCamposTemplate(XML_PATHNAME,
					ELEMENTO_ROOT);
		}

		// The map is derived from listaCampos, so it must be built after the list.
		if (mapTamanhoVariavel == null) {
			mapTamanhoVariavel = parser
					.obterCamposTamanhoVariavel(listaCampos);
		}

		// seta o objeto populado para ser serializado
		setObjetoSerializacao(pSegmentoComponenteFixo);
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
		// Each call serializes the current state of the object passed to the constructor.
		Object corpoSerializado = serializarCampos(getListaCampos(),
				getListaTamanhoVariavel());
		return corpoSerializado;
	}
}
