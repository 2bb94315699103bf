/*
 * Validates a message-send object. The origin application and logical message names are required
 * and length-bounded, the two work areas are optional and only length-bounded, and a scheduled
 * date triggers checks on the start and end times. Each failed rule adds its own error, and all
 * errors are thrown together in one CampoInvalidoException at the end.
 */
package emsg.api.validacao;

import emsg.api.EnvioMensagemTO;
import emsg.api.RetornoConstantes;
import emsg.api.util.ErroValidacao;
import emsg.api.util.ErrosValidacao;
import emsg.api.util.exception.CampoInvalidoException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Fornece metodos para validacao de campos do TO EnvioMensagemTO.
 * 
 */
public class ValidacaoEnvioMensagem {
   
        /**
         * This list is never cleared here, so errors from an earlier call on the same instance are
         * thrown again by later calls.
         */
        private ErrosValidacao errors = new ErrosValidacao();
        
        /**
         * Parses the date part joined directly to the time text, with no separator between day and
         * hour. SimpleDateFormat keeps mutable state, so one validator instance should not be used
         * from several threads at once.
         */
        private final DateFormat FORMATADOR_DATE = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        private final DateFormat FORMATADOR_ONLY_DATE = new SimpleDateFormat("yyyy-MM-dd");


    /**
     * Faz a validacao dos dados de um envio de mensagem.
     * @param envioMensagemTO
     * @throws CampoInvalidoException    Exception contendo os erros encontrados na validacao
     */
        public void validarCampos(EnvioMensagemTO envioMensagemTO) throws CampoInvalidoException{


                // A null transfer object fails here with a NullPointerException before any error
                // is recorded.
                String nomeAplicacaoOrigem = envioMensagemTO.getNomeAplicacaoOrigem();
                String nomeLogicoMensagem = envioMensagemTO.getNomeLogicoMensagem();
                String workConjuntoParametroMensagem = envioMensagemTO.getWorkConjuntoParametroMensagem();
                String workAreaSistemaTarifario = envioMensagemTO.getWorkAreaSistemaTarifario();
                
                // NomeAplicacaoOrigem.
                if (( nomeAplicacaoOrigem== null)
                   || (nomeAplicacaoOrigem.trim().length() < 1)
                   || (nomeAplicacaoOrigem.length() > EnvioMensagemTO.TAMANHO_APLICACAO_ORIGEM)){                                                                            
                   // A null or blank-after-trim name fails, and so does one longer than the limit.
                   // The length check uses the untrimmed text, so padding counts toward the limit.
                   errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_APLICACAO_ORIGEM));            
                }

                // NomeLogicoMensagem.
                if (( nomeLogicoMensagem== null) || 
                    (nomeLogicoMensagem.trim().length() < 1) || (nomeLogicoMensagem.length() > EnvioMensagemTO.TAMANHO_NOME_LOGICO)){
                        errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_NOME_LOGICO));         
                }
                
                // WorkConjuntoParametroMensagem.
                if ((workConjuntoParametroMensagem != null)
                && (workConjuntoParametroMensagem.length() > EnvioMensagemTO.TAMANHO_CONJUNTO_PARAMETRO_MENSAGEM)){
                        // This work area is optional: null and empty pass, and only excess length
                        // is an error.
                        errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_PARAMETRO));        
                }
                
                // WorkAreaSistemaTarifario.
                if ((workAreaSistemaTarifario != null)
                && (workAreaSistemaTarifario.length() > EnvioMensagemTO.TAMANHO_SISTEMA_TARIFARIO)){
                        errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_REGRA_TARIFACAO));        
                }
                
                //DataHora.
                if (envioMensagemTO.getDataAgendada() != null) {
                        // A scheduled date without a start time is an error, and the time
                        // comparisons below are then skipped.
                        if(envioMensagemTO.getHoraAgendadaInicial() == null)
                                errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_HORA_AGENDAMENTO_INICIAL_NULA));
                        
                        if (envioMensagemTO.getHoraAgendadaInicial() != null) {
                                try {
                                        Date dataAtual = new Date();
                                        
                                        // Builds a full timestamp from the scheduled day plus the
                                        // start time. The time's toString must give HH:mm:ss text,
                                        // so the parsed text looks like a yyyy-MM-dd day followed
                                        // by 08:30:00.
                                        Date dataAgendamentoInicial = FORMATADOR_DATE
                                                .parse(FORMATADOR_ONLY_DATE.format(envioMensagemTO.getDataAgendada())
                                                + envioMensagemTO.getHoraAgendadaInicial().toString());
                                        
                                        // With an end time, the window must run forward and must
                                        // not already be over, but a start in the past is
                                        // accepted. With a start of 08:00 and an end of 10:00
                                        // today, a check at 09:00 adds no error, while a check at
                                        // 11:00 adds the end-before-now error.
                                        if (envioMensagemTO.getHoraAgendadaFinal() != null) {
                                                Date dataAgendamentoFinal = FORMATADOR_DATE
                                                        .parse(FORMATADOR_ONLY_DATE.format(envioMensagemTO.getDataAgendada())
                                                        + envioMensagemTO.getHoraAgendadaFinal().toString());
                                                
                                                if (dataAgendamentoInicial.after(dataAgendamentoFinal))
                                                        errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_HORA_AGENDAMENTO_INICIAL_MAIOR_FINAL));
                                                
                                                if (dataAtual.after(dataAgendamentoFinal))
                                                        errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_HORA_AGENDAMENTO_FINAL_MENOR_ATUAL));

                                        } else {
                                                
                                                // Without an end time, the start itself must not be
                                                // in the past.
                                                if (dataAtual.after(dataAgendamentoInicial))
                                                        errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_HORA_AGENDAMENTO_INICIAL_MENOR_ATUAL));
                                        }
                                        
                                        
                                } catch (ParseException e) {
                                        // Time text that does not match the pattern lands here; no
                                        // error is recorded, so the request passes these time
                                        // rules.
                                        e.getMessage();
                                }
                        }  
                        
                }

                // Reached only after every rule has run, so all recorded errors are thrown
                // together.
                if (errors.encontrouErros()) {
                        throw new CampoInvalidoException(this.errors);
                }               
        }                       
}
