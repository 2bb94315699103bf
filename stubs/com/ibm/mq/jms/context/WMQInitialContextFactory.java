package com.ibm.mq.jms.context;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.jndi.ReadOnlyContext;

/**
 * STAND-IN do provedor JNDI do IBM MQ, que o jar cliente da IBM nao traz e
 * que precisa de um servidor IBM MQ. O contexto responde lookup(nome do
 * gerenciador de filas) com uma connection factory do ActiveMQ para o
 * host:porta do PROVIDER_URL (host:porta/canal, montado pelo MQFactory a
 * partir de emsg.properties). O trabalho e feito pelo broker de
 * emsg.stubs.ServidorMQ.
 */
public class WMQInitialContextFactory implements InitialContextFactory {

    /**
     * @param pAmbiente ambiente JNDI, com o PROVIDER_URL host:porta/canal
     * @return contexto que localiza o gerenciador de filas
     * @throws NamingException nao lancada
     */
    public Context getInitialContext(Hashtable pAmbiente) throws NamingException {
        String url = (String) pAmbiente.get(Context.PROVIDER_URL);
        final String endereco = "tcp://" + url.substring(0, url.indexOf('/'));
        return new ReadOnlyContext(pAmbiente) {
            public Object lookup(String pGerenciadorFilas) {
                return new ActiveMQConnectionFactory(endereco);
            }
        };
    }
}
