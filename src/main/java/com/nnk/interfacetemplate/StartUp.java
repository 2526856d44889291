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
            // The message service is started before the parameters reach Configures, so anything
            // that reads Configures while the service starts gets an exception.
            MsgSrvStart msgSrvStart = (MsgSrvStart) applicationContext.getBean("msgstart");
            msgSrvStart.start();
            // The bean name is case-sensitive and must match the id defined in application.xml.
            applicationParameters = (ApplicationParameters) applicationContext.getBean("ApplicationParameters");
            Configures.getInstance().setApplicationParameters(applicationParameters);
        } catch (Exception e) {
            // Failures are only printed, and main returns normally.
            e.printStackTrace();
        }
    }


}
