package emsg.api.validacao;

import emsg.api.RetornoConstantes;
import emsg.api.dispositivo.EnderecoEmailTO;
import emsg.api.util.ErroValidacao;
import emsg.api.util.ErrosValidacao;
import emsg.api.util.exception.CampoInvalidoException;

/**
 * Fornece metodos para validacao de campos do TO EnderecoEmail.
 * 
 */

public class ValidacaoEnderecoEmail {
          
        private ErrosValidacao errors = new ErrosValidacao();
        
    /**
     * Faz a validacao dos dados de um endereco de email.
     * @param enderecoEmailTO
     * @throws CampoInvalidoException    Exception contendo os erros encontrados na validacao
     */
        public void validarCampos(EnderecoEmailTO enderecoEmailTO) throws CampoInvalidoException{
                

                // Validacao do conteudo.
                if (enderecoEmailTO != null){
                        // Null is tested first so the later calls never run on null. The maximum
                        // counts the raw length with spaces, while blankness is judged after trim.
                        // A ';' anywhere in the address fails it.
                        if((enderecoEmailTO.getEnderecoEmail() == null)
                                || (enderecoEmailTO.getEnderecoEmail().length() > EnderecoEmailTO.TAMANHO_ENDERECO_MAXIMO)
                                || (enderecoEmailTO.getEnderecoEmail().trim().length() < 1)
                                || (enderecoEmailTO.getEnderecoEmail().indexOf(";") > -1)){                                                                     
                                errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_ENDERECO_EMAIL));
                        }       
                }               
                
                // A null enderecoEmailTO adds no error and returns normally.
                if (errors.encontrouErros()) {
                        throw new CampoInvalidoException(this.errors);
                }               
        }                       
}
