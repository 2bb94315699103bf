/*
 * Checks an SMS address by comparing the decimal digit count of its operator code, country code,
 * area code and mobile number with the size limits declared on EnderecoSmsTO. Each field that is
 * too long adds its own error, and all errors are thrown together at the end as one
 * CampoInvalidoException.
 */
package emsg.api.validacao;

import emsg.api.RetornoConstantes;
import emsg.api.dispositivo.EnderecoSmsTO;
import emsg.api.util.ErroValidacao;
import emsg.api.util.ErrosValidacao;
import emsg.api.util.exception.CampoInvalidoException;

/**
 * Fornece metodos para validacao de campos do TO EnderecoSms.
 * 
 */
public class ValidacaoEnderecoSms {
          
        /**
         * This list is never cleared here, so errors recorded by an earlier call on the same
         * instance remain and make later calls throw as well.
         */
        private ErrosValidacao errors = new ErrosValidacao();
        
    /**
     * Faz a validacao dos dados de um endereco de sms.
     * @param enderecoSmsTO
     * @throws CampoInvalidoException    Exception contendo os erros encontrados na validacao
     */
        public void validarCampos(EnderecoSmsTO enderecoSmsTO) throws CampoInvalidoException{

                // A null address passes without any check or exception.
                if (enderecoSmsTO != null) {
                        // Each length comes from String.valueOf, so a negative value counts its
                        // minus sign. With a limit of 2, 99 passes, 123 fails, -5 is two
                        // characters and passes, and zero is the one-character "0".
                        int codigoOperadora = enderecoSmsTO.getCodigoOperadora();
                        int codigoPais = enderecoSmsTO.getCodigoPais();
                        int codigoDDD = enderecoSmsTO.getCodigoDDD();
                        long numeroCelular = enderecoSmsTO.getNumeroCelular();
                        
                        // Validacao do conteudo.
                        if (String.valueOf(codigoOperadora).length() > EnderecoSmsTO.TAMANHO_CODIGO_OPERADORA){
                                errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_ENDERECO_SMS_OPERADORA));
                        }       
                        
                        if (String.valueOf(codigoPais).length() > EnderecoSmsTO.TAMANHO_CODIGO_PAIS){
                                errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_ENDERECO_SMS_PAIS));
                        }       
                        
                        if (String.valueOf(codigoDDD).length() > EnderecoSmsTO.TAMANHO_CODIGO_DDD){
                                errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_ENDERECO_SMS_DDD));
                        }       
                        
                        if (String.valueOf(numeroCelular).length() > EnderecoSmsTO.TAMANHO_NUMERO_CELULAR){
                                errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_ENDERECO_SMS_CELULAR));
                        }       
                        
                        // Throwing only after all four checks lets one exception report every
                        // oversized field at once.
                        if (errors.encontrouErros()) {
                                throw new CampoInvalidoException(this.errors);
                        }               
                }
        }                       
}
