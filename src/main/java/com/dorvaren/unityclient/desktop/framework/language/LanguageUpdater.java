/*
 * Keeps a per-language, per-version phrase file on disk and fetches it from a SOAP branding
 * service when it is missing. checkForUpdate takes the default locale's language and the
 * application's specification version and passes them to updateLanguage. updateLanguage clears an
 * Update folder, makes sure a Language directory exists and looks there for a file named
 * isoCode.version, with the dots removed from the version. When that file is absent,
 * downloadLanguageFile builds a phrases request, posts it, reshapes the reply into a standalone
 * language document and writes it as UTF-8, and the application is then restarted.
 * getLanguageResources rebuilds the same path from the languageCode and appVersion fields that
 * updateLanguage stores, so it depends on updateLanguage having run first.
 */
package com.dorvaren.unityclient.desktop.framework.language;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.AbstractLoggingRequester;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class LanguageUpdater extends AbstractLoggingRequester {

    private String availableLanguagesUrl;
    private String languagePhrasesUrl;
    /**
     * Relative path, so the directory resolves against the process working directory;
     * updateLanguage and getLanguageResources both build their file paths under it.
     */
    private String languageDir = "Language";
    private String languageCode;
    /**
     * Version with its dots removed, e.g. 2.1.0 is stored as 210; set by updateLanguage and used
     * as the file name suffix.
     */
    private String appVersion;
    /**
     * Set to true when a download starts; updateLanguage restarts the application whenever it
     * finds this true after its checks, and volatile makes a write visible to other threads.
     */
    private volatile boolean updateAvailable = false;
    /**
     * Request template with an empty isoCode element; buildPhrasesRequest parses a fresh copy on
     * each call, so this string itself is not changed.
     */
    private String phrasesRequestXml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
            + "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
            + "<soap:Body>"
            + "<GetLanguagePhrases xmlns=\"http://kakaposystems.com\">"
            + "<isoCode></isoCode>"
            + "</GetLanguagePhrases>"
            + "</soap:Body>"
            + "</soap:Envelope>";
    /**
     * Parsed value of the success element from the last phrases reply, stored by buildLanguageXml.
     */
    private boolean serverSuccess;

    public LanguageUpdater() {
        super();
        this.availableLanguagesUrl = "https://apps.vendor.example/Provision/Branding.asmx?op=GetAvailableLanguages";
        this.languagePhrasesUrl = "https://apps.vendor.example/Provision/Branding.asmx?op=GetLanguagePhrases";
    }

    /**
     * The language comes from the JVM default locale, so a default of French gives isoCode fr; the
     * whole update, including the network call, runs on the caller's thread.
     */
    public void checkForUpdate(){
        String isoCode = Locale.getDefault().getLanguage();
        String appVersion = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSpecificationVersion();
        updateLanguage(isoCode, appVersion);
    }

    /**
     * Every exception, from directory creation through the download to the restart, is caught and
     * logged here, so callers get no sign of failure beyond the log.
     */
    public void updateLanguage(String isoCode, String appVersionNumber) {
        try {
            // The Update folder is cleared before anything else, and any error while clearing it
            // is swallowed inside cleanUpdateFolder.
            cleanUpdateFolder();
            logAtLevel(this.getClass().getName(), "isLanguageUpdateAvailable(isoCode=" + isoCode + ",appVersionNumber=" + appVersionNumber + ")", "Entry",0);
            // replaceAll takes a regular expression, hence the escaped dot; 3.4.12 becomes 3412. A
            // null version throws NullPointerException here, which the catch below logs.
            this.appVersion = appVersionNumber.replaceAll("\\.", "");
            // getLanguageResources reads these two fields later to rebuild the file path.
            this.languageCode = isoCode;
            File languageDirectory = new File(languageDir);

            if (!languageDirectory.exists()) {
                boolean mkdir = languageDirectory.mkdir();
                if(!mkdir){
                    throw new IOException("Could not create " + languageDir);
                }
                //set the directory so that everyone can write to it
                languageDirectory.setWritable(true, false);
            }

            // Example: isoCode en with version 2.1.0 gives Language/en.210.
            File languageFile = new File(languageDir, isoCode + "." + appVersion);

            // Only the presence of the file is checked; an existing file is kept as it is,
            // whatever it contains.
            if (!languageFile.exists()) {
                updateAvailable = true;
                logAtLevel(this.getClass().getName(), "isLanguageUpdateAvailable(isoCode=" + isoCode + ",appVersionNumber=" + appVersionNumber + ")", "downloading language file for isoCode" + isoCode + " version" + appVersionNumber,0);
                // A failed download throws out of this block, so the restart below is skipped and
                // the catch logs the error.
                downloadLanguageFile(languageFile);
            } else {
                logAtLevel(this.getClass().getName(), "isLanguageUpdateAvailable(isoCode=" + isoCode + ",appVersionNumber=" + appVersionNumber + ")", "Language file for isoCode" + isoCode + " version" + appVersionNumber + " Exists.",0);
            }

            logAtLevel(this.getClass().getName(), "isLanguageUpdateAvailable(isoCode=" + isoCode + ",appVersionNumber=" + appVersionNumber + ")", "Exit",0);

            // The restart comes after the write, so the new file is already on disk when the
            // application starts again.
            if (updateAvailable) {
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getStartupSuite().restartApplication();
            }
        } catch (Exception e) {
            logException(this.getClass().getName(), "isLanguageUpdateAvailable(isoCode=" + isoCode + ",appVersionNumber=" + appVersionNumber + ")", e, "Problem during communicating with Language Server");
        }
    }

    /**
     * The phrase file that updateLanguage found or downloaded, e.g. Language/en.210.
     */
    public File getLanguageResources() {
        // Before updateLanguage has run, both fields are null and the file name becomes null.null.
        return new File(languageDir, languageCode + "." + appVersion);
    }

    private void cleanUpdateFolder() {
        try {
            File updateFolder = new File("Update");
            deleteRecursive(updateFolder);
        } catch (Exception e) {
            //fail silently as this may not succeed
        }
    }

    /**
     * Depth first: children are deleted before their parent, and a directory is removed only if it
     * is empty after that pass, so a file that cannot be deleted keeps all its ancestors in place.
     * A missing path is not a directory and reaches the plain delete, which returns false. The
     * boolean results of delete are ignored throughout.
     */
    private void deleteRecursive(File path) throws IOException {
        if (path.isDirectory()){
            if (path.list().length==0) {
                path.delete();
            } else {
                for (String fileStr: path.list()){
                    deleteRecursive(new File(path,fileStr));
                }
                if (path.list().length==0){
                    path.delete();
                }
            }
        }else{
            path.delete();
        }
    }

    /**
     * Posts a fixed GetAvailableLanguages envelope and turns each language element of the result
     * into a LanguageEntry built from its isoCode and name attributes, in document order. Any
     * failure, including a missing attribute, is logged and yields null rather than an empty list,
     * so callers must check for null.
     */
    public List<LanguageEntry> getAvailableLanguages() {
        try {
            logAtLevel(this.getClass().getName(), "getAvailableLanguages()", "Entry",0);
            List<LanguageEntry> availableLanguages = new ArrayList<LanguageEntry>();

            String languagesRequestXml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                    + "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                    + "<soap:Body>"
                    + "<GetAvailableLanguages xmlns=\"http://kakaposystems.com\" />"
                    + "</soap:Body>"
                    + "</soap:Envelope>";

            String serverResponse = postSoapRequest(availableLanguagesUrl, languagesRequestXml);

            XmlParser xmlDocumentHelper = new XmlParser();
            XPathEvaluator xpathEvaluator = new XPathEvaluator();
            Document languageDoc = xmlDocumentHelper.parse(false, (serverResponse));

            // Matches language children of every GetAvailableLanguagesResult element at any depth;
            // an empty node set yields an empty list.
            NodeList languageNodeList = (NodeList) xpathEvaluator.evaluate(languageDoc, "//GetAvailableLanguagesResult/language", XPathConstants.NODESET);

            LanguageEntry currentLanguageInfo;
            for (int i = 0; i < languageNodeList.getLength(); i++) {
                currentLanguageInfo = new LanguageEntry(languageNodeList.item(i).getAttributes().getNamedItem("isoCode").getNodeValue(),
                        languageNodeList.item(i).getAttributes().getNamedItem("name").getNodeValue());
                availableLanguages.add(currentLanguageInfo);
            }
            logAtLevel(this.getClass().getName(), "getAvailableLanguages()", "Exit",0);
            return availableLanguages;
        } catch (Exception e) {
            logException(this.getClass().getName(), "getAvailableLanguages()", e,"Problem during calling method getAvailableLanguages()");
            return null;
        }
    }

   private void downloadLanguageFile(File languageFile) throws XPathExpressionException, IOException, TransformerException, ParserConfigurationException {
        logTrace(this.getClass().getName(), "downloadLanguageFile(file=)", "Entry");
        String phrasesRequestXML = buildPhrasesRequest();
        String serverResponse = postSoapRequest(languagePhrasesUrl, phrasesRequestXML);
        String languageXMLString = buildLanguageXml(serverResponse);
        //Do this last incase an ex thrown. Ensures we don't overwite pervious file.
        FileOutputStream fileOut = new FileOutputStream(languageFile);
        // written stays false if writing or closing the writer throws; the finally block then
        // deletes the partly written file while the exception still propagates to updateLanguage.
        boolean written = false;
        try {
            // An encoder from newEncoder reports characters it cannot map as errors instead of
            // substituting them, so such text fails the write.
            OutputStreamWriter out = new OutputStreamWriter(fileOut, Charset.forName("UTF-8").newEncoder());
            out.write(languageXMLString);
            // Closing the writer flushes its buffer into fileOut and closes fileOut as well; the
            // later close in finally repeats it, which FileOutputStream permits.
            out.close();
            written = true;
        } finally {
            fileOut.close();
            if (!written) {
                languageFile.delete();
            }
        }
        //set the file so that everyone can write to it
        languageFile.setWritable(true, false);

       logTrace(this.getClass().getName(), "downloadLanguageFile(file=)", "Exit");
    }

    /**
     * Parses a fresh copy of the template, hands setElementText the GetLanguagePhrases path, the
     * child name isoCode and languageCode, and serialises the result; languageCode must already
     * have been set by updateLanguage.
     */
    private String buildPhrasesRequest() throws XPathExpressionException {
        logTrace(this.getClass().getName(), "getXMLString()", "Entry");

        XmlParser xmlDocumentHelper = new XmlParser();
        XPathEvaluator xpathEvaluator = new XPathEvaluator();
        Document document = xmlDocumentHelper.parse(false, (phrasesRequestXml));
        document = xpathEvaluator.setElementText(document, "//GetLanguagePhrases", "isoCode", languageCode);

        logTrace(this.getClass().getName(), "getXMLString()", "Exit");
        return xmlDocumentHelper.toXmlString(document);

    }

    /**
     * Reads success from GetLanguagePhrasesResult. On true it copies name, isoCode, isDefault,
     * isLeftToRight and then every phrase element, in that order, under a new language root and
     * serialises that root with two-space indent and no XML declaration. On false it logs the
     * error message and throws IOException, so downloadLanguageFile writes nothing. A missing
     * success element gives a null node, and getTextContent then throws NullPointerException.
     */
    private String buildLanguageXml(String serverResponse) throws ParserConfigurationException, XPathExpressionException, TransformerException, IOException {
        logTrace(this.getClass().getName(), "getLanguageXMLString(serverResponse=)", "Entry");

        XmlParser xmlDocumentHelper = new XmlParser();

        XPathEvaluator xpathEvaluator = new XPathEvaluator();

        TransformerFactory transformerFactory = TransformerFactory.newInstance();
        javax.xml.transform.Transformer transformer = transformerFactory.newTransformer();
        transformer.setOutputProperty(OutputKeys.METHOD, "xml");
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty(OutputKeys.STANDALONE, "yes");
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        // Indent width set through the Xalan output property recognised by the transformer bundled
        // with the JDK.
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", Integer.toString(2));

        StringWriter stringWriter = new StringWriter();
        StreamResult output = new StreamResult(stringWriter);

        Document serverResponseXML = xmlDocumentHelper.parse(false, (serverResponse));

        Document language = xmlDocumentHelper.parse(false, "<language></language>");
        language.setXmlStandalone(true);
        Node languageNode = (Node) xpathEvaluator.evaluate(language, "//language", XPathConstants.NODE);

        Node success = (Node) xpathEvaluator.evaluate(serverResponseXML, "//GetLanguagePhrasesResult/success", XPathConstants.NODE);

         // parseBoolean ignores case, so True and true both count as success and any other text
         // counts as failure.
         serverSuccess = Boolean.parseBoolean(success.getTextContent());

        if (serverSuccess) {

            Node name = (Node) xpathEvaluator.evaluate(serverResponseXML, "//GetLanguagePhrasesResult/name", XPathConstants.NODE);
            Node isoCode = (Node) xpathEvaluator.evaluate(serverResponseXML, "//GetLanguagePhrasesResult/isoCode", XPathConstants.NODE);
            Node isDefault = (Node) xpathEvaluator.evaluate(serverResponseXML, "//GetLanguagePhrasesResult/isDefault", XPathConstants.NODE);
            Node isLeftToRight = (Node) xpathEvaluator.evaluate(serverResponseXML, "//GetLanguagePhrasesResult/isLeftToRight", XPathConstants.NODE);

            // importNode with deep set to true copies each element with all its descendants into
            // the language document; a missing element makes evaluate return null, and importNode
            // then fails.
            languageNode.appendChild(language.importNode(name, true));
            languageNode.appendChild(language.importNode(isoCode, true));
            languageNode.appendChild(language.importNode(isDefault, true));
            languageNode.appendChild(language.importNode(isLeftToRight, true));

            // The trailing space inside the expression is whitespace that XPath ignores.
            NodeList phraseNodeList = (NodeList) xpathEvaluator.evaluate(serverResponseXML, "//GetLanguagePhrasesResult/phrase ", XPathConstants.NODESET);

            Node currentPhrase;
            for (int i = 0; i < phraseNodeList.getLength(); i++) {
                currentPhrase = phraseNodeList.item(i);
                languageNode.appendChild(language.importNode(currentPhrase, true));
            }
            // Only the root element is passed, so the output begins at the language element.
            DOMSource docNodeSource = new DOMSource(language.getDocumentElement());
            transformer.transform(docNodeSource, output);
        } else {
            // text() selects the message's text node; if errorMessage is missing or empty the node
            // is null, and toString throws NullPointerException instead of the IOException below.
            Node errorMessageNode = (Node) xpathEvaluator.evaluate(serverResponseXML, "//GetLanguagePhrasesResult/errorMessage/text()", XPathConstants.NODE);
            logAtLevel(this.getClass().getName(), "getAvailableLanguages()", errorMessageNode.toString(), 0);
            throw new IOException("Lanuage response was not successfull");
        }
        logTrace(this.getClass().getName(), "getLanguageXMLString(serverResponse=)", "Exit");
        return stringWriter.toString();
    }
}
