package emsg.api.serializacao;

import emsg.api.areaComunicacao.SegmentoControleVariavel;
import emsg.api.util.exception.BaseException;
import emsg.api.util.xml.parser.MensagemParserPadrao;
import emsg.api.util.xml.parser.MensagemParserTemplate;

import java.util.List;
import java.util.Map;

/**
 * Corresponde ao segmento CONTROLE VARIAVEL de uma mensagem eMsg.
 * 
 * Este segmento corresponde a uma estrutura especifica para armazenar os dados
 * referentes a rastreabilidade em uma mensagem.
 * 
 * Os dados de rastreabilidade existentes sao: rastreabilidade cartao,
 * rastreabilidade agencia conta, rastreabilidade cpf, rastreabilidade cnpj,
 * rastreabilidade departamento e rastreabilidade funcionario.
 * 
 * @see SerializacaoMensagemBytes
 * 
 */
public class SerializacaoSegmentoControleVariavel extends
		SerializacaoMensagemBytes {

	/**
	 * This parser and the template below are static. They are loaded once and reused by all
	 * instances.
	 */
	private static MensagemParserTemplate parser = new MensagemParserPadrao();

	private static final String XML_PATHNAME = pathTemplates + "controle.xml";
	/**
	 * This selects the controleVariavel section of controle.xml, where the rastreabilidade fields
	 * are defined.
	 */
	private static final String ELEMENTO_ROOT = "controleVariavel";

	private static List listaCampos;
	private static Map mapTamanhoVariavel;

	/**
	 * Construtor
	 * 
	 * @param pSegmentoControleVariavel
	 *            SegmentoControleVariavel Objeto Populado
	 * 
	 * @throws BaseException
	 *             Exception
	 */
	public SerializacaoSegmentoControleVariavel(
			SegmentoControleVariavel pSegmentoControleVariavel)
			throws BaseException {
		// SINGLETON (Obtem somente 1 vez os campos xml sempre para um mesmo
		// tipo de mensagem)
		if (listaCampos == null) {
			// Parsing happens only while listaCampos is null. A BaseException here leaves it null,
			// so a later constructor call retries.
			listaCampos = parser.obterCamposTemplate(XML_PATHNAME,
					ELEMENTO_ROOT);
		}

		// The variable-size map is built from the list just loaded, so the order of these two
		// steps matters.
		if (mapTamanhoVariavel == null) {
			mapTamanhoVariavel = parser
					.obterCamposTamanhoVariavel(listaCampos);
		}

		// seta o objeto populado para ser serializado
		setObjetoSerializacao(pSegmentoControleVariavel);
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
		// Fields are written in template order. Fields that serialize to null are left out.
		Object objetoSerializado = serializarCampos(getListaCampos(),
				getListaTamanhoVariavel());
		return objetoSerializado;
	}
}
