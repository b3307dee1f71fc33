/*
 * Shows the call centers from the application's list, other than those tagged Basic, in a
 * one-column table, plus a checkbox for alerting when call center login fails. Double-clicking a
 * Premium or Standard row opens a login panel for that queue. It then prunes the call center XML
 * file of entries whose id matches no known call center and rewrites the file without stray
 * whitespace. The checkbox value is read from the config when the panel is built and, on commit,
 * written to the config and pushed to the application. loadCallCentersFromFile goes the other way,
 * replacing the application's call center list with entries read from a file built from the same
 * settings path and file name.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.util.table.StripedTable;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ContactEntry;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Listens to its own alert checkbox; the modified flag it sets and the config accessors it calls
 * come from SettingsPanelBase.
 */
public class CallCenterLoginSettingsPanel extends SettingsPanelBase implements ActionListener
{

    //GUI Components
    private JTextArea description;
    private JCheckBox alertCheckBox;
    private JList callCenterList;

    private JScrollPane scrollPane;

    //Resource bundle keys
    private String alertSettingKey = "Settings.Connection.Authentication.AlertWhenCallCenterLoginFails";
    private String descriptionKey = "Settings.Connection.Authentication.Description.CallCenter";
    private StripedTable callCenterTable = new StripedTable();

    /**
     * Lets the anonymous mouse listener pass this panel to the login dialog's setQueue, since
     * inside the listener this refers to the adapter.
     */
    final CallCenterLoginSettingsPanel self = this;

    /**
     * Never reassigned in this class, so hasChanges always returns true, as does commit when the
     * save succeeds.
     */
    private boolean committed = true;

    /**
     * Built once, when the panel is constructed, from the application's settings path and file
     * name; the prune, load and write steps all use it, while loadCallCentersFromFile builds the
     * same path again itself.
     */
    private String callCentersFilePath = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath() + "/" + UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterFileName();

    public CallCenterLoginSettingsPanel()
    {
        // Build the UI layout
        try
        {
            // Builds the layout and loads the rows first, then fills in the resource bundle
            // values; an exception from either step is swallowed, leaving a partly built panel.
            buildUi();
            populateWithResourceBundleValues();
        }
        catch (Exception e)
        {
        }
    }

    private void buildUi()
    {
        try
        {
            description = new JTextArea(descriptionKey);
            description.setBorder(new LineBorder(Color.black));
            styleTextArea(description);
            alertCheckBox = createCheckBox();
            alertCheckBox.setText(alertSettingKey);
            alertCheckBox.setOpaque(false);
            alertCheckBox.setBorder(new LineBorder(Color.BLACK));

            // One column titled Call Centers, starting with no rows; rows are appended later
            // through addCallCenterRow.
            callCenterTable.setModel(
                    new DefaultTableModel(
                            new Object[][]
                                    { },
                            new String[]
                                    {
                                            "Call Centers"
                                    })
                    {
                        boolean[] editableColumns = new boolean[]
                                {
                                        false
                                };

                        // Indexed by column, so with the single column only index 0 is asked for
                        // and every cell stays read-only, which keeps a double-click from starting
                        // a cell edit.
                        @Override
                        public boolean isCellEditable(int row, int column)
                        {
                            return editableColumns[column];
                        }
                    }
            );

            scrollPane = new JScrollPane();
            scrollPane.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
            scrollPane.setViewportView(callCenterList);

            GridBagConstraints gridBagConstraintsUserList = new GridBagConstraints();
            gridBagConstraintsUserList.gridx = 1;
            gridBagConstraintsUserList.gridy = 2;
            gridBagConstraintsUserList.gridwidth = 13;
            gridBagConstraintsUserList.gridheight = 10;
            // Fill both ways with zero weights: the scroll pane fills its grid cells but takes
            // none of the panel's spare space.
            gridBagConstraintsUserList.fill = GridBagConstraints.BOTH;
            gridBagConstraintsUserList.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraintsUserList.insets = new Insets(8, 10, 0, 0);
            gridBagConstraintsUserList.weightx = 0.0d;
            gridBagConstraintsUserList.weighty = 0.0d;
            scrollPane.setPreferredSize(new Dimension(5, 2));
            scrollPane.setMaximumSize(new Dimension(5, 2));
            addComponent(description, 0, 0, 19, 3);
            addComponent(scrollPane, gridBagConstraintsUserList);


            // Replaces the black line border set above with a 10-pixel left indent before the box
            // is added.
            alertCheckBox.setBorder(new EmptyBorder(0, 10, 0, 0));
            addComponent(alertCheckBox, 1, 13, 15, 1);

            // Clicks reach actionPerformed with the ALERT command, which marks the panel as
            // modified.
            alertCheckBox.addActionListener(this);
            alertCheckBox.setActionCommand("ALERT");
            callCenterTable.applyTableStyle();
            callCenterTable.setToolTipText(getValue("Settings.Connection.Authentication.Queue.DoubleClickToSet"));
            scrollPane.setViewportView(callCenterTable);
            // Runs last, after the table model is installed, because the rows it adds go into that
            // DefaultTableModel.
            loadCallCenters();
        }
        catch (Exception e) { }
    }

    private void loadCallCenters()
    {
        try
        {
            // The listener is registered before any rows are added, and every click on the table
            // goes through it.
            callCenterTable.addMouseListener(new MouseAdapter()
            {

                @Override
                public void mouseClicked(MouseEvent e)
                {
                    // Single clicks only select; a double-click with no selected row does nothing.
                    if (e.getClickCount() == 2)
                    {
                        int selectedRow = callCenterTable.getSelectedRow();
                        if(selectedRow == -1) return;
                        // Reads the cell at the selected row and column; with one column this is
                        // the call center's display name.
                        String queueName = (String) callCenterTable.getModel().getValueAt(selectedRow, callCenterTable.getSelectedColumn());
                        // Queues whose tag isn't Premium or Standard get an info dialog instead of
                        // a login panel.
                        if(!isSupportedQueue(queueName))
                        {
                            showInfoDialog(getValue("Settings.Connection.Authentication.Queue.IsBasic"));
                            return;
                        }
                        // Shows the login panel for this queue inside the general settings panel,
                        // hands it this panel through setQueue and refreshes it, then prunes and
                        // reformats the call center file.
                        CallCenterLoginPanel loginDialog = new CallCenterLoginPanel(true, queueName);
                        UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().generalPanel.showComponent(loginDialog.getObjComponent());
                        loginDialog.setPasswordRemoved(true);
                        UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().generalPanel.setNativeSettings(loginDialog);
                        loginDialog.setQueue(self);
                        loginDialog.refresh();
                        refreshCallCenters();
                    }
                }
                // Finds the first call center whose display name equals queueName and returns true
                // only if its tag is Premium or Standard; a queue tagged Basic, or a name that
                // matches nothing, returns false.
                private boolean isSupportedQueue(String queueName)
                {
                    int i = 0;
                    List<ContactEntry> queueList = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterList();
                    for(ContactEntry queue : queueList)
                    {
                        if(queueName.equals(queue.getDisplayName()))
                        {
                            String tag = queue.getTag();
                            if(tag.contentEquals("Premium")|| tag.contentEquals("Standard"))
                                return true;
                            else
                                return false;
                        }
                    }
                    return false;
                }

                // Pruning runs before formatting, so whitespace left where removed elements stood
                // is stripped when the file is formatted.
                private void refreshCallCenters()
                {
                    removeUnknownCallCenters();
                    formatCallCentersFile();
                }
            });
            // Sorts the list returned by getCallCenterList in place by ContactEntry's natural
            // order, so the rows appear in that order.
            List<ContactEntry> callCenterList = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterList();
            Collections.sort(callCenterList);
            int j;
            for(j = 0; j < callCenterList.size(); j++)
            {
                ContactEntry queue = callCenterList.get(j);
                String queueName = queue.getDisplayName();
                // Basic queues are left out of the table; every other tag gets a row.
                if(queue.getTag().contentEquals("Basic")) continue;
                addCallCenterRow(queueName);
            }

            // A missing setting leaves the checkbox as it is; any value other than true, ignoring
            // case, unchecks it.
            String alertSetting = readAlertSetting();
            if(alertSetting != null)
                alertCheckBox.setSelected(Boolean.parseBoolean(alertSetting));
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Does nothing when the file doesn't exist or fails to parse; otherwise rewrites it, keeping
     * only the callCenter elements whose id attribute equals the user id of an entry in the
     * application's list.
     */
    private void removeUnknownCallCenters()
    {
        File configFile = new File(callCentersFilePath);
        Document configDoc = null;
        if(configFile.exists())
        {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            try
            {
                // The call center file needs no DOCTYPE; refusing it keeps external entities out
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            }
            catch (ParserConfigurationException ignore)
            {
            }

            DocumentBuilder db = null;
            db = null;

            try
            {
                db = dbf.newDocumentBuilder();
            }
            catch (ParserConfigurationException ignore)
            {
            }
            try
            {
                configDoc = db.parse(configFile);
            }
            catch (SAXException | IOException ignore)
            {
                // A parse or read failure leaves the file untouched.
                return;
            }

            configDoc.getDocumentElement().normalize();

            NodeList nList = configDoc.getElementsByTagName("callCenter");

            // Collects the user id of every known call center for the membership test below.
            Iterator<ContactEntry> callCenterIterator = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterList().iterator();
            List<String> callCenterIdList = new ArrayList<>();
            while(callCenterIterator.hasNext())
            {
                String callCenterId = callCenterIterator.next().getUserId();
                callCenterIdList.add(callCenterId);
            }

            Node nNode;
            Element element;
            // getElementsByTagName returns a live list, so removing an element shifts later items
            // down; walking from the end keeps the remaining indices valid. With A, B, C, removing
            // B at index 1 still leaves A at index 0.
            for(int i = nList.getLength() - 1; i >= 0; i--)
            {
                nNode = nList.item(i);
                if(nNode.getNodeType() == Node.ELEMENT_NODE)
                {
                    element = (Element) nNode;
                    if(!callCenterIdList.contains(element.getAttribute("id")))
                        element.getParentNode().removeChild(element);
                }
            }
            try
            {
                // Writes the pruned document back over the same file with indentation on; write
                // errors are ignored.
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.transform(new DOMSource(configDoc), new StreamResult(callCentersFilePath));
            }
            catch(Exception e){ }
        }
    }
    /**
     * Appends one single-cell row holding the name to the table's model.
     */
    public void addCallCenterRow(String callCenterName)
    {
        try
        {
            ((DefaultTableModel) callCenterTable.getModel()).addRow(new String[]{callCenterName});
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Saves the alert setting and clears modified. Returns false when the save fails, otherwise
     * committed, which stays true.
     */
    public boolean commit()
    {
        try
        {
            saveAlertSetting();
            modified = false;
        }
        catch (Exception e)
        {
            return false;
        }
        return committed;
    }

    /**
     * Stores the checkbox in the config, saves the config XML, then sets the application's flag.
     * If the save throws, the application's flag is not updated, and the error is rethrown as
     * IllegalStateException so that commit returns false.
     */
    private void saveAlertSetting()
    {
        try
        {
            setConfigProperty("CALL_CENTER_LOGIN_FAILS", alertCheckBox.isSelected());
            saveConfigXML();
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterLoginAlert(alertCheckBox.isSelected());
        }
        catch(Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    public void clearDirty()
    {
        try
        {
            modified = false;
        }
        catch (Exception e)
        {
        }
    }


    public boolean hasChanges()
    {
        if (modified)
        {
            return committed;
        }
        else
        {
            return committed;
        }
    }


    /**
     * Returns null when the property can't be read or isn't a String, since a failed cast is
     * caught too; loadCallCenters then leaves the checkbox as it is.
     */
    private String readAlertSetting()
    {
        String alertSetting = null;
        try
        {
            alertSetting = (String) getConfigProperty("CALL_CENTER_LOGIN_FAILS");
        }
        catch (Exception e)
        {
        }
        return alertSetting;
    }

    /**
     * Replaces the application's call center list with one ContactEntry per callCenter element,
     * built from the element's id attribute and given the text of its first password child as
     * remote name. A missing or unparsable file returns before the list is touched.
     */
    public void loadCallCentersFromFile()
    {
        try
        {
            String dataFileName = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath() + "/" + UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterFileName();
            ContactEntry callCenterEntry;
            File configFile = new File(dataFileName);
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            try
            {
                // The call center file needs no DOCTYPE; refusing it keeps external entities out
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            }
            catch (ParserConfigurationException ignore)
            {
            }
            DocumentBuilder db = null;
            db = null;

            try
            {
                db = dbf.newDocumentBuilder();
            }
            catch (ParserConfigurationException ignore)
            {
            }
            Document configDoc = null;
            try
            {
                configDoc = db.parse(configFile);
            }
            catch (SAXException | IOException ignore)
            {
                return;
            }
            configDoc.getDocumentElement().normalize();

            final NodeList nList = configDoc.getElementsByTagName("callCenter");
            nList.getLength();
            List<ContactEntry> callCenterList = new ArrayList<ContactEntry>();
            for(int i = 0; i < nList.getLength(); i++)
            {
                Node nNode = nList.item(i);
                if(nNode.getNodeType() == Node.ELEMENT_NODE)
                {

                    Element element = (Element) nNode;
                    Element password = (Element) element.getElementsByTagName("password").item(0);
                    callCenterEntry = new ContactEntry(element.getAttribute("id"));
                    callCenterEntry.setRemoteName(password.getTextContent().toString());
                    callCenterList.add(callCenterEntry);
                }
            }
            // The new list replaces the old one in a single call, made only after every element
            // has been read.
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterList(callCenterList);
        }
        catch (DOMException e)
        {
        }
    }

    /**
     * Any action from a component this panel listens to, here only the alert checkbox, marks the
     * panel modified.
     */
    @Override
    public void actionPerformed(ActionEvent action)
    {
        try
        {
            modified = true;
            if (action.getActionCommand().equals("ALERT"))
            {
            }
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Strips whitespace-only text nodes before writing with indentation, so the file's layout
     * comes from the writer alone rather than new indentation stacking on the old. Does nothing if
     * the file is missing or unreadable; other errors are swallowed.
     */
    private void formatCallCentersFile()
    {
        try
        {
            Document document = null;
            document = loadCallCentersDocument();
            if(document != null)
            {
                document.getDocumentElement().normalize();
                XPath xPath = XPathFactory.newInstance().newXPath();
                // Matches every text node that is empty once whitespace is collapsed, such as the
                // newline and spaces between two elements.
                String expression = "//text()[normalize-space(.) = '']";
                NodeList nodeList = (NodeList) xPath.compile(expression).evaluate(document, XPathConstants.NODESET);

                for(int i = 0; i < nodeList.getLength(); i++)
                {
                    Node node = nodeList.item(i);
                    node.getParentNode().removeChild(node);
                }
                writeDocument(document);
            }
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Returns null when the file doesn't exist or can't be parsed, and formatCallCentersFile
     * checks for that before doing anything.
     */
    private Document loadCallCentersDocument()
    {
        File configFile = new File(callCentersFilePath);
        Document document = null;
        if(configFile.exists())
        {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            try
            {
                // The call center file needs no DOCTYPE; refusing it keeps external entities out
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            }
            catch (ParserConfigurationException ignore)
            {
            }

            DocumentBuilder db = null;
            db = null;
            try
            {
                db = dbf.newDocumentBuilder();
            }
            catch (ParserConfigurationException ignore)
            {
            }
            try
            {
                document = db.parse(configFile);
            }
            catch (SAXException | IOException ignore)
            {
            }
        }
        return document;
    }
    /**
     * Overwrites the call center file with the indented document; any failure is swallowed and
     * nothing is returned.
     */
    public void writeDocument(Document document)
    {
        try
        {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(document), new StreamResult(new File(callCentersFilePath).getPath()));
        } catch (Exception e) {
        }
    }
}
