package emsg.api.validacao;

import emsg.api.RetornoConstantes;
import emsg.api.anexo.AnexoTO;
import emsg.api.util.ErroValidacao;
import emsg.api.util.ErrosValidacao;
import emsg.api.util.exception.CampoInvalidoException;

/**
 * Fornece metodos para validacao de campos do TO Anexo.
 * 
 */

public class ValidacaoAnexo {
          
        /**
         * Collects the errors found; validarCampos throws with this object once it holds any.
         */
        private ErrosValidacao errors = new ErrosValidacao();
        
    /**
     * Faz a validacao dos dados de um anexo.
     * @param anexoTO
     * @throws CampoInvalidoException    Exception contendo os erros encontrados na validacao
     */
        public void validarCampos(AnexoTO anexoTO) throws CampoInvalidoException{
                
                // NomeDocumento.
                if (anexoTO != null){
                        // Null is tested first so trim() is never reached on null. A blank name
                        // fails, and the maximum counts the untrimmed length, spaces included.
                        if ((anexoTO.getNomeDocumento() == null) ||
                         (anexoTO.getNomeDocumento().trim().length() < 1  ||(anexoTO.getNomeDocumento().length() > AnexoTO.TAMANHO_IDENTIFICADOR_NOME_DOCUMENTO))){	
                                errors.adicionarErro(new ErroValidacao(RetornoConstantes.ERROR_ANEXO_NOME));
                        }
                }               

                // A null anexoTO adds no error and returns normally.
                if (errors.encontrouErros()) {
                        throw new CampoInvalidoException(this.errors);
                }               
        }                       
}
