package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIAPI;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public abstract class CallActionRequest extends BWCTIAPI {

   private static final String REQUEST_NAME = "xsp:request";
   private static final String XSP_NAMESPACE = "http://schema.broadsoft.com/XspXMLInterface";
   private static final String REQUEST_ELEMENT_VERSION = "17.0";

   private final String credentials;
   private String sessionId;
   private long lastEventTime;
   private int retryCount;
   private final String subscriberId;
   private final String userId;
   private int requestCount;
   private volatile boolean closed;

   /**
    * Builds the base XSP request holding the request id, session id and credentials.
    */
   private Document buildDocument() throws ParserConfigurationException {
      final DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
      final DocumentBuilder builder = builderFactory.newDocumentBuilder();
      final Document document = builder.newDocument();

      final Element request = document.createElementNS(XSP_NAMESPACE, REQUEST_NAME);
      // Every request carries the same fixed version value from the constant.
      request.setAttribute("version", REQUEST_ELEMENT_VERSION);

      Element element = document.createElement("requestId");
      // The id is subscriberId, an underscore, then epoch milliseconds, e.g. "sub1_1700000000000".
      // Two requests built in the same millisecond for one subscriber get the same id.
      final Text textNode = document.createTextNode(subscriberId + "_" +
                                                    System.currentTimeMillis());
      element.appendChild(textNode);
      request.appendChild(element);

      element = document.createElement("sessionId");
      Text text = document.createTextNode(sessionId);
      element.appendChild(text);
      request.appendChild(element);

      element = document.createElement("credentials");
      // This local shadows the field of the same name, so the field must be read through this.
      final Text credentials = document.createTextNode(this.credentials);
      element.appendChild(credentials);
      request.appendChild(element);

      document.appendChild(request);

      return document;
   }

}
