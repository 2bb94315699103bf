/*
 * Checks a branch/account tracking object by comparing the decimal digit counts of the branch
 * number and the account number with the limits on RastreabilidadeAgenciaContaTO. Both checks
 * report the same error code, so the result does not tell which field failed, and both can be
 * recorded in one call.
 */
package emsg.api.validacao;

import emsg.api.RetornoConstantes;
import emsg.api.rastreabilidade.RastreabilidadeAgenciaContaTO;
import emsg.api.util.ErroValidacao;
import emsg.api.util.ErrosValidacao;
import emsg.api.util.exception.CampoInvalidoException;

/**
 * Fornece metodos para validacao de campos do TO RastreabilidadeAgenciaConta.
 * 
 */
public class ValidacaoRastreabilidadeAgenciaConta {
   
        /**
         * Kept for the instance's lifetime and never cleared, so an error from an earlier call
         * makes later calls throw too.
         */
        private ErrosValidacao errors = new ErrosValidacao();
        
    /**
     * Faz a validacao dos dados de uma rastreabilidade de agencia/conta.
     * @param rastreabilidade
     * @throws CampoInvalidoException    Exception contendo os erros encontrados na validacao
     */
        public void validarCampos(RastreabilidadeAgenciaContaTO rastreabilidade) throws CampoInvalidoException{
                

                // A null object passes without checks. Lengths come from String.valueOf, so a
                // negative number counts its minus sign, and leading zeros cannot count because a
                // number has none.
                if (rastreabilidade != null) {
                        int numeroAgencia = rastreabilidade.getNumeroAgencia();
                        long numeroConta = rastreabilidade.getNumeroConta();
                        
                        // Validacao do conteudo.
                        if (String.valueOf(numeroAgencia).length() > RastreabilidadeAgenciaContaTO.TAMANHO_AGENCIA){
                                errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_RASTREABILIDADE_AGENCIA_CONTA));
                        }       
                        
                        if (String.valueOf(numeroConta).length() > RastreabilidadeAgenciaContaTO.TAMANHO_CONTA){
                                errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_RASTREABILIDADE_AGENCIA_CONTA));
                        }       
                        
                        if (errors.encontrouErros()) {
                                throw new CampoInvalidoException(this.errors);
                        }               
                }
        }                       
}
