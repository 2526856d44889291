/*
 * Loads a local XML file into a JAXB-bound object of the given class. The path is opened first, so
 * a missing file throws FileNotFoundException before any JAXB work.
 */
package com.nnk.interfacetemplate.common;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * 本地xml配置文件的读取
 */
public class XmlUtil {

    /**
     * Reads the XML file at path into an object of clazz.
     */
    public static <T> T loadXmlFromFile(Class<T> clazz, String path) throws FileNotFoundException, JAXBException {
        FileInputStream in = new FileInputStream(path);
        try {
            // clazz.cast throws ClassCastException if the root element maps to another class.
            return clazz.cast(JAXBContext.newInstance(clazz).createUnmarshaller().unmarshal(in));
        } finally {
            try {
                // Close errors are ignored, so they never hide the result or the unmarshalling
                // error.
                in.close();
            } catch (IOException ignore) {
            }
        }
    }
}
