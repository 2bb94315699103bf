package emsg.api.conversao.v1;

import emsg.api.EnvioMensagemTO;
import emsg.api.RetornoConstantes;
import emsg.api.areaComunicacao.AreaComunicacao;
import emsg.api.areaComunicacao.SegmentoComponenteFixo;
import emsg.api.areaComunicacao.SegmentoControleFixo;
import emsg.api.areaComunicacao.SegmentoControleVariavel;
import emsg.api.areaComunicacao.v1.CorpoEnvioMensagem;
import emsg.api.areaComunicacao.v1.EnderecoEnvio;
import emsg.api.areaComunicacao.v1.HeaderEnvioMensagem;
import emsg.api.areaComunicacao.v1.SegmentoComponenteVariavelImpl;
import emsg.api.conversao.Conversor;
import emsg.api.dispositivo.EnderecoSmsTO;
import emsg.api.dispositivo.EnderecoTO;
import emsg.api.dispositivo.MensagemEmailTO;
import emsg.api.dispositivo.MensagemSmsTO;
import emsg.api.util.ErroValidacao;
import emsg.api.util.ReflectionUtil;
import emsg.api.util.exception.BaseException;
import emsg.api.util.exception.CampoInvalidoException;
import emsg.api.versao.VersaoApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Responsável pela conversão das mensagens de envio para a área de comunicação
 */
public class ConversorV1 implements Conversor {

	/**
	 * The segments and the area are created once per converter and shared by every call. Each call
	 * replaces the header and adds bodies to the same componenteVariavel.
	 */
	private AreaComunicacao areaComunicacao;
	
	private SegmentoControleFixo controleFixo;
	
	private SegmentoControleVariavel controleVariavel;
	
	private SegmentoComponenteFixo componenteFixo;
	
  private SegmentoComponenteVariavelImpl componenteVariavel;
	
	
	private VersaoApi versaoApi;
	
	public ConversorV1(VersaoApi pVersaoApi) {

		this.versaoApi = pVersaoApi;
		
		this.controleFixo = new SegmentoControleFixo();
		this.controleVariavel = new SegmentoControleVariavel();
		this.componenteFixo = new SegmentoComponenteFixo();
		this.componenteVariavel = new SegmentoComponenteVariavelImpl();
		
		this.areaComunicacao = new AreaComunicacao(this.controleFixo, this.controleVariavel, this.componenteFixo, this.componenteVariavel);
	}

	/**
	 * Executa a conversão de uma lista de mensagens em uma lista de áreas de comunicação.
	 * 
	 * @param pListaEnvioMensagem Lista de objetos do tipo EnvioMensagemTO
	 * @param pCampoAplicacaoOrigem String identificador da origem da mensagem
	 * @return List Um objeto do tipo AreaComunicacao, contendo os segmentos de controle fixo, controle variável, componente fixo e componente variável
	 * @throws BaseException em caso de erros durante o processo
	 */
	public List converterMensagem(List pListaEnvioMensagem, String pCampoAplicacaoOrigem) throws BaseException {
		CorpoEnvioMensagem corpo;
		EnderecoTO enderecoAlternativoTO;
		EnderecoTO enderecoPrincipalTO;
		EnderecoEnvio enderecoEnvioAlternativo;
		EnderecoEnvio enderecoEnvioPrincipal;
		EnvioMensagemTO envioMensagem;
		HeaderEnvioMensagem header;
		Iterator itLista;
		List listaAreaComunicacao;
		MensagemSmsTO mensagemAlternativa;
		Object obj;
		String nomeClasse;
		String nomeCompletoClasse;
		EnderecoSmsTO enderecoSmsAlternativo;
		
		/* Cria o header da mensagem no componente variável */
		header = new HeaderEnvioMensagem();
		header.setVersaoApi(this.versaoApi.getDescricaoVersao().toString());
		header.setAplicacaoOrigem(pCampoAplicacaoOrigem);
		// The count is the size of the input list and is set before any message is checked. An
		// empty list gives a header with quantity 0 and no bodies.
		header.setQuantidadeMensagens(new Integer(pListaEnvioMensagem.size()));
		
		/* Adiciona o header no componente variável */
		this.componenteVariavel.setHeader(header);
		
		/* Percorre a lista de mensagens para incluir no componente variável */
		itLista = pListaEnvioMensagem.iterator();
		while (itLista.hasNext()) {
			
			/* Obtém o objeto do tipo EnvioMensagemTO */
			envioMensagem = (EnvioMensagemTO) itLista.next();

			/* Cria o corpo do envio de mensagem */
			corpo = new CorpoEnvioMensagem();

			/* Preenche data, hora e nome lógico da mensagem */
			corpo.setDataSistema(envioMensagem.getDataSistema());
			corpo.setHoraSistema(envioMensagem.getHoraSistema());
			corpo.setNomeLogico(envioMensagem.getNomeLogicoMensagem());

			/* Preenche os dados da mensagem */
			corpo.setTipoRastreabilidade(new Integer(
					envioMensagem.getCodigoTipoIdentificadorRastreabilidade()));
			corpo.setRastreabilidade(envioMensagem
					.getWorkIdentificadorRastreabilidade()
					.getWorkRastreabilidade());
			corpo.setCodigoIdioma(new Integer(
					envioMensagem.getCodigoIdiomaMensagem()));
			corpo.setDataAgendada(envioMensagem.getDataAgendada());
			corpo.setHoraAgendadaInicial(envioMensagem.getHoraAgendadaInicial());
			corpo.setHoraAgendadaFinal(envioMensagem.getHoraAgendadaFinal());

			/* Define o dispositivo de envio principal da mensagem */
			corpo.setCodigoDispositivoPrincipal(new Integer(envioMensagem
					.getMensagemPrincipalTO().getTipoDispositivo()
					.getCodigoTipoDispositivo()));

			// With no alternative message, an SMS placeholder with all-zero address fields is put
			// on the caller's EnvioMensagemTO. The alternative device code below then always comes
			// from an SMS message, and the caller sees the placeholder afterwards.
			if (envioMensagem.getMensagemAlternativaTO() == null) {
				enderecoSmsAlternativo = new EnderecoSmsTO();
				mensagemAlternativa = new MensagemSmsTO();
				enderecoSmsAlternativo.setCodigoPais(0);
				enderecoSmsAlternativo.setCodigoOperadora(0);
				enderecoSmsAlternativo.setCodigoDDD(0);
				enderecoSmsAlternativo.setNumeroCelular(0L);
				mensagemAlternativa.adicionarEnderecoSms(enderecoSmsAlternativo);
				
				/* Define a mensagem alternativa a partir da mensagem SMS alternativa */
				envioMensagem.setMensagemAlternativaTO(mensagemAlternativa);
			}
			
			corpo.setCodigoDispositivoAlternativo(new Integer(envioMensagem
					.getMensagemAlternativaTO().getTipoDispositivo()
					.getCodigoTipoDispositivo()));
			
			/* E-mail não é aceito como dispositivo principal */
			if (corpo.getCodigoDispositivoPrincipal().equals(MensagemEmailTO.DISPOSITIVO_EMAIL)) {
				// A rejected message stops the loop, but bodies already added for earlier messages
				// stay in componenteVariavel.
				throw new CampoInvalidoException(new ErroValidacao(RetornoConstantes.ERROR_NAO_SUPORTE_EMAIL));
			}

			/* E-mail não é aceito como dispositivo alternativo */
			if (corpo.getCodigoDispositivoAlternativo().equals(MensagemEmailTO.DISPOSITIVO_EMAIL)) {
				throw new CampoInvalidoException(new ErroValidacao(RetornoConstantes.ERROR_NAO_SUPORTE_EMAIL));
			}

			corpo.setProtocoloEnvio(envioMensagem.getCodigoProtocoloEnvio());

			/* Obtém o endereço de destino */
			enderecoPrincipalTO = (EnderecoTO) envioMensagem.getMensagemPrincipalTO().getListaEnderecos().get(0);

			/* Cria a classe de serialização do destino da mensagem */
			nomeCompletoClasse = enderecoPrincipalTO.getClass().getName();
			// The package and the last two characters of the simple name are dropped, and the rest
			// names a class in emsg.api.areaComunicacao.v1. For example,
			// "emsg.api.dispositivo.EnderecoSmsTO" gives "EnderecoSms", so ReflectionUtil creates
			// "emsg.api.areaComunicacao.v1.EnderecoSms". Each EnderecoTO subclass needs a
			// two-character suffix and a v1 counterpart that implements EnderecoEnvio.
			nomeClasse = nomeCompletoClasse.substring(
					nomeCompletoClasse.lastIndexOf(".") + 1,
					nomeCompletoClasse.length() - 2);
			obj = ReflectionUtil.criarObjeto("emsg.api.areaComunicacao.v1."
					+ nomeClasse);

			enderecoEnvioPrincipal = (EnderecoEnvio) obj;

			enderecoEnvioPrincipal.setEnderecoTO(enderecoPrincipalTO);

			/* Preenche as informações do dispositivo de destino */
			enderecoEnvioPrincipal.preencherEnderecoEnvio();

			// These are reset on every pass so an earlier message's alternative address is never
			// carried over. When the list is empty, null is stored in the body.
			enderecoAlternativoTO = null;
			enderecoEnvioAlternativo = null;

			if (envioMensagem.getMensagemAlternativaTO().getListaEnderecos().size() > 0) {
				/* Obtém o endereço alternativo */
				enderecoAlternativoTO = (EnderecoTO) envioMensagem.getMensagemAlternativaTO().getListaEnderecos().get(0);

				/* Cria a classe de serialização do destino da mensagem */
				nomeCompletoClasse = enderecoAlternativoTO.getClass().getName();
				nomeClasse = nomeCompletoClasse.substring(
						nomeCompletoClasse.lastIndexOf(".") + 1,
						nomeCompletoClasse.length() - 2);
				obj = ReflectionUtil
						.criarObjeto("emsg.api.areaComunicacao.v1." + nomeClasse);

				enderecoEnvioAlternativo = (EnderecoEnvio) obj;

				enderecoEnvioAlternativo.setEnderecoTO(enderecoAlternativoTO);

				/* Preenche as informações do dispositivo de destino */
				enderecoEnvioAlternativo.preencherEnderecoEnvio();
			}

			corpo.setWorkEnderecoEnvioPrincipal(enderecoEnvioPrincipal);
			corpo.setWorkEnderecoEnvioAlternativo(enderecoEnvioAlternativo);
			corpo.setAreaTarifacao(envioMensagem.getWorkAreaSistemaTarifario());
			corpo.setWorkConjuntoParametroMensagem(envioMensagem.getWorkConjuntoParametroMensagem());
			
			/*
			 * Adiciona o corpo da mensagem no componente variável 1:N (Um
			 * header para N corpos)
			 */
			this.componenteVariavel.adicionarCorpoEnvioMensagem(corpo);
		}

		/* Cria a lista para retornar  */
		listaAreaComunicacao = new ArrayList();
		
		/* Coloca a área de comunicação formada na lista */
		listaAreaComunicacao.add(this.areaComunicacao);
		
		// The list always holds exactly one element, this converter's shared area, whatever the
		// input size.
		return listaAreaComunicacao;
	}
}
