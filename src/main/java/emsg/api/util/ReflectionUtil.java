package emsg.api.util;

import emsg.api.util.exception.BaseException;
import emsg.api.util.exception.SistemaException;

import java.lang.reflect.Method;

import org.apache.commons.lang.StringUtils;

/**
 * Metodos de apoio para criar objetos e ler atributos por reflexao.
 */
public final class ReflectionUtil {

    /**
     * Construtor PRIVATE, nao permite instancia da classe.
     */
    private ReflectionUtil() {
        // nao implementado
    }

    /**
     * Cria uma instancia da classe pelo construtor padrao.
     * @param pNomeClasse nome completo da classe
     * @return nova instancia
     * @throws BaseException se a classe nao puder ser instanciada
     */
    public static Object criarObjeto(String pNomeClasse) throws BaseException {
        try {
            return Class.forName(pNomeClasse).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            throw SistemaException.getInstance(e.getMessage(), e);
        }
    }

    /**
     * Executa o metodo get do campo informado (get + NomeCampo).
     * @param pNomeCampo nome do campo
     * @param pObjeto objeto que contem o campo
     * @return valor do campo
     * @throws BaseException se o metodo nao existir ou falhar
     */
    public static Object executarMetodoGet(String pNomeCampo, Object pObjeto) throws BaseException {
        try {
            Method metodo = pObjeto.getClass().getMethod("get" + StringUtils.capitalize(pNomeCampo), new Class[0]);
            return metodo.invoke(pObjeto, new Object[0]);
        } catch (Exception e) {
            throw SistemaException.getInstance(e.getMessage(), e);
        }
    }
}
