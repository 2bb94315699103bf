/*
 * Loads the messaging connection settings from a properties resource and holds them for the
 * caller. The constructor calls lerConfiguracao, which gets the file through ResourceLocator,
 * reads each key and stores the value through the matching setter. The loaded Properties sit in a
 * static field shared by every instance, and each load replaces it. Setters can change any value
 * after construction. Load failures surface as ConfiguracaoException, except numeric parse errors.
 */
package emsg.api;

import emsg.api.util.ResourceLocator;
import emsg.api.util.exception.BaseException;
import emsg.api.util.exception.ConfiguracaoException;

import java.util.Properties;

public class ConfiguracaoAPITO extends BaseTO {
    
    private static final long serialVersionUID = 5860799553870794867L;

    private String hostname;

    private int portNumber;

    private String queueName;

    private String queueManager;

    private int queueNumber;
    
    private String managementQueue;
    
    private String qcfJndiName;
    
    private String queueJndiName;

    private String queueJndiNameDispositivoEmail;
    
    private int numeroFilas;

    private String queueNameDispositivoEmail;

    /**
     * An instance is fully loaded when it is built, so callers never see an unread object; a
     * missing file makes construction throw instead of returning empty settings.
     */
    public ConfiguracaoAPITO() throws ConfiguracaoException {
        this.lerConfiguracao();
    }

    /**
     * This is static, so all instances share it and the most recent lerConfiguracao call decides
     * its content; instance fields keep the values copied at their own load.
     */
    private static Properties props = null;

    /**
     * @return hostname
     */
    public final String getHostname() {
        return this.hostname;
    }

    /**
     * @param pHostname hostname a ser definida em hostname
     */
    public final void setHostname(final String pHostname) {
        this.hostname = pHostname;
    }

    /**
     * @return portNumber
     */
    public final int getPortNumber() {
        return this.portNumber;
    }

    /**
     * @param pPortNumber portNumber a ser definida em portNumber
     */
    public final void setPortNumber(final int pPortNumber) {
        this.portNumber = pPortNumber;
    }

    /**
     * @return queueManager
     */
    public final String getQueueManager() {
        return this.queueManager;
    }

    /**
     * @param pQueueManager queueManager a ser definida em queueManager
     */
    public final void setQueueManager(final String pQueueManager) {
        this.queueManager = pQueueManager;
    }

    /**
     * @return queueName
     */
    public final String getQueueName() {
        return this.queueName;
    }

    /**
     * @param pQueueName queueName a ser definida em queueName
     */
    public final void setQueueName(final String pQueueName) {
        this.queueName = pQueueName;
    }

    /**
     * @return managementQueue
     */
    public final String getManagementQueue() {
        return this.managementQueue;
    }

    /**
     * @param pManagementQueue managementQueue a ser definida em managementQueue
     */
    public final void setManagementQueue(final String pManagementQueue) {
        this.managementQueue = pManagementQueue;
    }

    /**
     * @return queueNumber
     */
    public final int getQueueNumber() {
        return this.queueNumber;
    }

    /**
     * @param pQueueNumber queueNumber a ser definido em queueNumber
     */
    public final void setQueueNumber(final int pQueueNumber) {
        this.queueNumber = pQueueNumber;
    }
    
    /**
     * @return numeroFilas
     */
    public int getNumeroFilas() {
        return this.numeroFilas;
    }

    /**
     * @param pNumeroFilas numeroFilas a ser definida em numeroFilas
     */
    public void setNumeroFilas(final int pNumeroFilas) {
        this.numeroFilas = pNumeroFilas;
    }

    /**
     * @return qcfJndiName
     */
    public String getQcfJndiName() {
        return this.qcfJndiName;
    }

    /**
     * @param pQcfJndiName qcfJndiName a ser definida em qcfJndiName
     */
    public void setQcfJndiName(final String pQcfJndiName) {
        this.qcfJndiName = pQcfJndiName;
    }

    /**
     * @return queueJndiName
     */
    public String getQueueJndiName() {
        return this.queueJndiName;
    }

    /**
     * @param pQueueJndiName queueJndiName a ser definida em queueJndiName
     */
    public void setQueueJndiName(final String pQueueJndiName) {
        this.queueJndiName = pQueueJndiName;
    }

    /**
     * @return queueJndiNameDispositivoEmail
     */
    public String getQueueJndiNameDispositivoEmail() {
        return this.queueJndiNameDispositivoEmail;
    }

    /**
     * @param pQueueJndiNameDispositivoEmail queueJndiNameDispositivoEmail a ser definida em queueJndiNameDispositivoEmail
     */
    public void setQueueJndiNameDispositivoEmail(final String pQueueJndiNameDispositivoEmail) {
        this.queueJndiNameDispositivoEmail = pQueueJndiNameDispositivoEmail;
    }

    /**
     * @return queueNameDispositivoEmail
     */
    public String getQueueNameDispositivoEmail() {
        return this.queueNameDispositivoEmail;
    }

    /**
     * @param pQueueNameDispositivoEmail queueNameDispositivoEmail a ser definida em queueNameDispositivoEmail
     */
    public void setQueueNameDispositivoEmail(final String pQueueNameDispositivoEmail) {
        this.queueNameDispositivoEmail = pQueueNameDispositivoEmail;
    }
    
    /**
     * Returns defaultValue only when getProperty yields null, that is when the key is absent; any
     * value present in the file is returned as read.
     */
    private static String getPropertyWithDefault(Properties prop, String key,
            String defaultValue) {
        String ret;
        
        if (prop.getProperty(key) == null) {
            ret = defaultValue;
        } else {
            ret = prop.getProperty(key);
        }
        
        return ret;
    }

    /** 
     * Leitura do arquivo de configuração. 
     * @throws ConfiguracaoException
     */
    public final void lerConfiguracao() throws ConfiguracaoException {
        try {
            final ResourceLocator instance = ResourceLocator.getInstance();
            // The path is resolved by ResourceLocator; its failure arrives as a BaseException and
            // is converted in the catch below.
            props = instance.getRecurso("emsg/api/configuracao/emsg.properties");

            // This check runs before any setter, so a missing resource leaves every field at its
            // Java default when the exception leaves the constructor.
            if (props == null) {
                throw new ConfiguracaoException();
            }
            
            this.setHostname(props.getProperty("hostname"));
            // Integer.parseInt throws NumberFormatException when the key is absent or not numeric;
            // that exception is not a BaseException, so it passes out of this method unwrapped,
            // and hostname has already been set by then.
            this.setPortNumber(Integer.parseInt(props.getProperty("portnumber")));
            this.setQueueManager(props.getProperty("queuemanager"));
            
            this.setQueueName(props.getProperty("queuename"));
            
            // The same key also feeds numeroFilas below, so both fields always hold the same
            // number after a load; for example queuenumber=3 sets both to 3.
            this.setQueueNumber(Integer.parseInt(props.getProperty("queuenumber"))); 
            
            // This is the one key with a fallback: without a managementqueue entry the value
            // becomes SYSTEM.ADMIN.SVRCONN, while every other missing string key leaves its field
            // null.
            this.setManagementQueue(getPropertyWithDefault(props, "managementqueue", "SYSTEM.ADMIN.SVRCONN"));
            
            this.setQcfJndiName(props.getProperty("qcf.jndiName"));
            this.setQueueJndiName(props.getProperty("queue.jndiName"));

            this.setQueueJndiNameDispositivoEmail(props.getProperty("queueEmail.jndiName"));
            this.setNumeroFilas(Integer.parseInt(props.getProperty("queuenumber")));
            this.setQueueNameDispositivoEmail(props.getProperty("queuenameDispositivoEmail"));
            
        } catch (final BaseException e) {
            // Resource errors are reported to callers only as ConfiguracaoException, which is
            // built here with no arguments.
            throw new ConfiguracaoException();
        }

    }

    
}
