/*
 * Converts a list of EnvioMensagemTO requests into a list of AreaComunicacao records, one per
 * request and in the same order, using the API version held by the converter. For each request it
 * creates the control and component segments, then fills a header, a body, a device segment for
 * the principal addresses and one for any alternative addresses, and an attachment segment for
 * each list that has entries. All of these, plus an empty BlocoFinal, are then attached to the
 * variable component. Address and attachment entries come from factories keyed on the runtime
 * class name of each TO.
 */
package emsg.api.conversao.v2;

import emsg.api.EnvioMensagemTO;
import emsg.api.anexo.AnexoTO;
import emsg.api.areaComunicacao.AreaComunicacao;
import emsg.api.areaComunicacao.SegmentoComponenteFixo;
import emsg.api.areaComunicacao.SegmentoControleFixo;
import emsg.api.areaComunicacao.SegmentoControleVariavel;
import emsg.api.areaComunicacao.v2.AnexoEnvio;
import emsg.api.areaComunicacao.v2.AnexoEnvioFactory;
import emsg.api.areaComunicacao.v2.BlocoFinal;
import emsg.api.areaComunicacao.v2.CorpoEnvioMensagem;
import emsg.api.areaComunicacao.v2.EnderecoEnvio;
import emsg.api.areaComunicacao.v2.EnderecoEnvioFactory;
import emsg.api.areaComunicacao.v2.HeaderEnvioMensagem;
import emsg.api.areaComunicacao.v2.SegmentoAnexo;
import emsg.api.areaComunicacao.v2.SegmentoComponenteVariavelImpl;
import emsg.api.areaComunicacao.v2.SegmentoDispositivo;
import emsg.api.areaComunicacao.v2.TipoDispositivoAnexo;
import emsg.api.areaComunicacao.v2.TipoDispositivoEndereco;
import emsg.api.conversao.Conversor;
import emsg.api.dispositivo.EnderecoTO;
import emsg.api.util.exception.BaseException;
import emsg.api.versao.VersaoApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConversorV2 implements Conversor {

	/**
	 * Supplies the version text written both into the fixed component segment and into the body's
	 * segment identifier of every record.
	 */
	private VersaoApi versaoApi;
	
	public ConversorV2( VersaoApi pVersaoApi ) {
		versaoApi = pVersaoApi;
	}
	
	/**
	 * Returns a new list, and an empty input gives an empty list. Every element must be an
	 * EnvioMensagemTO, or the cast throws ClassCastException. Each must also have a principal
	 * message, because its address and attachment lists are read without a null check. The origin
	 * application is copied into both the variable control segment and the body.
	 */
	public List converterMensagem(List pListaEnvioMensagem, String pCampoAplicacaoOrigem) throws BaseException {

		List listaAreaComunicacao = new ArrayList();
										
		
		Iterator itLista = pListaEnvioMensagem.iterator();
		
		while (itLista.hasNext()) {
			
			// Fresh segments are made for each request, so no segment object is shared between two
			// records.
			SegmentoControleFixo controleFixo = new SegmentoControleFixo();
			SegmentoControleVariavel controleVariavel = new SegmentoControleVariavel();
			SegmentoComponenteFixo componenteFixo = new SegmentoComponenteFixo();
			SegmentoComponenteVariavelImpl componenteVariavel = new SegmentoComponenteVariavelImpl();
							
			// The segments are handed over before they are filled, and all later setters act on
			// these same instances.
			AreaComunicacao areaComunicacao = new AreaComunicacao( controleFixo, controleVariavel, 
																		 componenteFixo, componenteVariavel );
		
			controleVariavel.setAplicacaoOrigem( pCampoAplicacaoOrigem );
			componenteFixo.setVersao( versaoApi.getDescricaoVersao().toString() );
		
			
			EnvioMensagemTO envioMensagem  = (EnvioMensagemTO)itLista.next();
		

			HeaderEnvioMensagem header = new HeaderEnvioMensagem();
			header.setDataSistema( envioMensagem.getDataSistema() );
			header.setHoraSistema( envioMensagem.getHoraSistema() );
			header.setProtocoloEnvio( envioMensagem.getCodigoProtocoloEnvio() );
			componenteVariavel.setHeader( header );
			
			

			CorpoEnvioMensagem corpo           = new CorpoEnvioMensagem();
			corpo.setAplicacaoOrigem( pCampoAplicacaoOrigem );
			corpo.setIdentificadorSegmento( versaoApi.getDescricaoVersao().toString() );
			corpo.setNomeLogico( envioMensagem.getNomeLogicoMensagem() );
			corpo.setCodigoIdioma( new Integer( envioMensagem.getCodigoIdiomaMensagem() ) );
			corpo.setDataAgendada( envioMensagem.getDataAgendada() );
			corpo.setHoraAgendadaInicial( envioMensagem.getHoraAgendadaInicial() );
			corpo.setHoraAgendadaFinal( envioMensagem.getHoraAgendadaFinal() );
			corpo.setEmpresa( new Integer( envioMensagem.getCodigoEmpresa() ) );
			corpo.setTipoRastreabilidade( new Integer( envioMensagem.getCodigoTipoIdentificadorRastreabilidade() ) );
			corpo.setRastreabilidade( envioMensagem.getWorkIdentificadorRastreabilidade().getWorkRastreabilidade() );
			corpo.setAreaTarifacao( envioMensagem.getWorkAreaSistemaTarifario() );
			corpo.setAreaDados( envioMensagem.getWorkConjuntoParametroMensagem() );

			


			// The principal device segment is always created. With no addresses its occurrence
			// count is 0 and no recipient is added.
			SegmentoDispositivo segmentoDispositivoPrincipal = new SegmentoDispositivo( TipoDispositivoEndereco.PRINCIPAL );
			segmentoDispositivoPrincipal.setQuantidadeOcorrencias( new Integer( envioMensagem.getMensagemPrincipalTO().getListaEnderecos().size() ) );
			segmentoDispositivoPrincipal.setVersaoSegmento( new Integer( envioMensagem.getCodigoDispositivoPrincipal() ) );
			
			Iterator itListaEnderecos = envioMensagem.getMensagemPrincipalTO().getListaEnderecos().iterator();
			
			while (itListaEnderecos.hasNext()) {
				
				EnderecoTO enderecoTO = (EnderecoTO)itListaEnderecos.next();
				
				// The factory picks the EnderecoEnvio implementation from the TO's runtime class
				// name, for example "emsg.api.dispositivo.EnderecoEmailTO" for an e-mail address.
				// The TO and its owning segment are set before preencherEnderecoEnvio is called.
				EnderecoEnvio enderecoEnvioPrincipal = EnderecoEnvioFactory.criarEnderecoEnvio( enderecoTO.getClass().getName() );
				enderecoEnvioPrincipal.setEnderecoTO( enderecoTO );
				enderecoEnvioPrincipal.setSegmentoDispositivo( segmentoDispositivoPrincipal );
				enderecoEnvioPrincipal.preencherEnderecoEnvio();
				// This is overwritten on each pass, so the identifier ends as the type of the last
				// address: with addresses A then B it holds B's type.
				segmentoDispositivoPrincipal.setIdentificadorSegmento( enderecoEnvioPrincipal.getTipoEndereco() );
				segmentoDispositivoPrincipal.adicionarDadosDestinatario( enderecoEnvioPrincipal );
			}	


			// Stays null unless an alternative message exists and has at least one address, and
			// that null is what reaches the variable component.
			SegmentoDispositivo segmentoDispositivoAlternativo = null;
			
			if ( envioMensagem.getMensagemAlternativaTO() != null ) {
				
				int quantidadeDispositivoAlternativo = envioMensagem.getMensagemAlternativaTO().getListaEnderecos().size();
				
				if ( quantidadeDispositivoAlternativo > 0 ) {
					
					segmentoDispositivoAlternativo = new SegmentoDispositivo( TipoDispositivoEndereco.ALTERNATIVO );
					segmentoDispositivoAlternativo.setQuantidadeOcorrencias( new Integer( quantidadeDispositivoAlternativo ) );
					segmentoDispositivoAlternativo.setVersaoSegmento( new Integer( envioMensagem.getCodigoDispositivoAlternativo() ) );
					
					Iterator itListaEnderecosAlt = envioMensagem.getMensagemAlternativaTO().getListaEnderecos().iterator();
					
					while ( itListaEnderecosAlt.hasNext() ) {
						
						EnderecoTO enderecoTO = (EnderecoTO)itListaEnderecosAlt.next();
						
						EnderecoEnvio enderecoEnvioAlternativo = EnderecoEnvioFactory.criarEnderecoEnvio( enderecoTO.getClass().getName() );
						enderecoEnvioAlternativo.setEnderecoTO( enderecoTO );
						enderecoEnvioAlternativo.setSegmentoDispositivo( segmentoDispositivoAlternativo );
						enderecoEnvioAlternativo.preencherEnderecoEnvio();
						
						segmentoDispositivoAlternativo.setIdentificadorSegmento( enderecoEnvioAlternativo.getTipoEndereco() );
						segmentoDispositivoAlternativo.adicionarDadosDestinatario( enderecoEnvioAlternativo );
					}
				}
			}



			// Unlike the principal device segment, attachment segments are created only when there
			// is at least one attachment; otherwise null is passed on.
			int quantidadeAnexoPrincipal = envioMensagem.getMensagemPrincipalTO().getListaAnexos().size();
			
			SegmentoAnexo segmentoAnexoPrincipal = null;
			
			if ( quantidadeAnexoPrincipal > 0 ) {
				
				segmentoAnexoPrincipal = new SegmentoAnexo( TipoDispositivoAnexo.PRINCIPAL );		
				segmentoAnexoPrincipal.setQuantidadeOcorrencias( new Integer( quantidadeAnexoPrincipal ) );

				Iterator itListaAnexos = envioMensagem.getMensagemPrincipalTO().getListaAnexos().iterator();
				
				while (itListaAnexos.hasNext()) {

					AnexoTO anexoTO = (AnexoTO)itListaAnexos.next();
				
					AnexoEnvio anexo = AnexoEnvioFactory.criarAnexoEnvio( anexoTO.getClass().getName() );
					anexo.setAnexoTO( anexoTO );
					anexo.setSegmentoAnexo( segmentoAnexoPrincipal );
					anexo.preencherDadosAnexo();
					// As with addresses, the last attachment's type is the one that remains in the
					// identifier.
					segmentoAnexoPrincipal.setIdentificadorSegmento( anexo.getTipoAnexo() );
					segmentoAnexoPrincipal.adicionarDadosAnexo( anexo );
				}	
			}

			
			// Follows the same rule as the alternative device segment: it is null without an
			// alternative message or without attachments in it.
			SegmentoAnexo segmentoAnexoAlternativo = null;
			
			if ( envioMensagem.getMensagemAlternativaTO() != null ) {
				
				int quantidadeAnexoAlternativo = envioMensagem.getMensagemAlternativaTO().getListaAnexos().size();
				
				if ( quantidadeAnexoAlternativo > 0 ) {
					
					segmentoAnexoAlternativo = new SegmentoAnexo( TipoDispositivoAnexo.ALTERNATIVO );
					segmentoAnexoAlternativo.setQuantidadeOcorrencias( new Integer( quantidadeAnexoAlternativo ) );

					Iterator itListaAnexosAlt = envioMensagem.getMensagemAlternativaTO().getListaAnexos().iterator();

					while ( itListaAnexosAlt.hasNext() ) {
						
						AnexoTO anexoTO = (AnexoTO)itListaAnexosAlt.next();
						
						AnexoEnvio anexo = AnexoEnvioFactory.criarAnexoEnvio( anexoTO.getClass().getName() );
						anexo.setAnexoTO( anexoTO );
						anexo.setSegmentoAnexo( segmentoAnexoAlternativo );
						anexo.preencherDadosAnexo();

						segmentoAnexoAlternativo.setIdentificadorSegmento( anexo.getTipoAnexo() );
						segmentoAnexoAlternativo.adicionarDadosAnexo( anexo );						
					}
				}
			}

			// A new, empty closing block is made for each record.
			BlocoFinal blocoFinal = new BlocoFinal();			
	
			componenteVariavel.setCorpoEnvioMensagem( corpo );
			componenteVariavel.setDispositivoEnvioPrincipal( segmentoDispositivoPrincipal );
			componenteVariavel.setDispositivoEnvioAlternativo( segmentoDispositivoAlternativo );			
			componenteVariavel.setAnexoEnvioPrincipal( segmentoAnexoPrincipal );
			componenteVariavel.setAnexoEnvioAlternativo( segmentoAnexoAlternativo );
			componenteVariavel.setBlocoFinal( blocoFinal );
									
			// The record is added only after every segment is attached, so each list entry is
			// complete.
			listaAreaComunicacao.add( areaComunicacao );
		}

		return listaAreaComunicacao;
	}
}
