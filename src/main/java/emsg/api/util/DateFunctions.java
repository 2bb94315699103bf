package emsg.api.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Metodos de apoio para datas.
 */
public final class DateFunctions {

    /**
     * Construtor PRIVATE, nao permite instancia da classe.
     */
    private DateFunctions() {
        // nao implementado
    }

    /**
     * Leva a data para o ultimo instante do dia (23:59:59.999).
     * @param pData data
     * @return o mesmo dia as 23:59:59.999
     */
    public static Date normalizarDataCima(Date pData) {
        Calendar calendario = Calendar.getInstance();
        calendario.setTime(pData);
        calendario.set(Calendar.HOUR_OF_DAY, 23);
        calendario.set(Calendar.MINUTE, 59);
        calendario.set(Calendar.SECOND, 59);
        calendario.set(Calendar.MILLISECOND, 999);
        return calendario.getTime();
    }

    /**
     * Formata a data.
     * @param pData data
     * @param pFormato formato (SimpleDateFormat)
     * @return data formatada
     */
    public static String converterDataParaString(Date pData, String pFormato) {
        return new SimpleDateFormat(pFormato).format(pData);
    }
}
