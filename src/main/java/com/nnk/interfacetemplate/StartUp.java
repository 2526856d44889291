package com.nnk.interfacetemplate;

import com.nnk.interfacetemplate.entity.ApplicationParameters;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

@Configuration
@ComponentScan("com")
@EnableAutoConfiguration
@ImportResource({"classpath:application.xml"})
public class StartUp {
    public static ApplicationContext applicationContext;
    public static ApplicationParameters applicationParameters;
    public static void main(String[] args) {
        try {
            // Boot would read application.xml, the bean file, as its settings: they are in interfacetemplate.properties.
            System.setProperty("spring.config.name", "interfacetemplate");
            applicationContext = SpringApplication.run(StartUp.class, args);
            // The bean name is case-sensitive and must match the id defined in application.xml.
            applicationParameters = (ApplicationParameters) applicationContext.getBean("ApplicationParameters");
            // The parameters reach Configures before the message service starts, so the first
            // request (and ResponseUtil, which reads them once) finds them set.
            Configures.getInstance().setApplicationParameters(applicationParameters);
            MsgSrvStart msgSrvStart = (MsgSrvStart) applicationContext.getBean("msgstart");
            msgSrvStart.start();
        } catch (Exception e) {
            // A failed start ends main with its cause.
            throw new IllegalStateException(e);
        }
    }


}
