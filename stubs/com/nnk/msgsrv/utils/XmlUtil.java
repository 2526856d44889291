// Stand-in for the platform's msgsrv client library (not to be had): XML text to and from beans,
// on JAXB.
package com.nnk.msgsrv.utils;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.stream.StreamSource;

public class XmlUtil {

	/** The bean, whose class has a root element, as XML text. */
	public static String parseToXml(Object bean) throws JAXBException {
		StringWriter writer = new StringWriter();
		JAXBContext.newInstance(bean.getClass()).createMarshaller().marshal(bean, writer);
		return writer.toString();
	}

	/** The XML text read into a bean of the class, or null where the text is no such XML. */
	public static <T> T parseBean(String xml, Class<T> clazz) {
		try {
			return JAXBContext.newInstance(clazz).createUnmarshaller()
					.unmarshal(new StreamSource(new StringReader(xml)), clazz).getValue();
		} catch (JAXBException e) {
			return null;
		}
	}
}
