package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base.BwaCriteriaDetails;
import java.util.List;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Settings panel for the accept-calls-from criteria. It keeps resource keys, Swing widgets and
 * per-step join point descriptors, and its constructor reports each setup failure with the join
 * point of the step that failed.
 */
public class AcceptCallsFromPanel extends ServiceAndSettingsPanelBase
{
private JTextArea notesArea;
private JLabel numberDescriptionLabel;
private JTextArea descriptionArea;
private JLabel criteriaLabel;
private JComboBox criteriaCombo;
private JScrollPane criteriaScrollPane;
private JScrollPane criteriaScroll;
private JLabel acceptCallsLabel;
private JCheckBox acceptCallsCheck;
private JCheckBox anyPrivateCheck;
private JCheckBox anyUnavailableCheck;
private JLabel theseNumbersLabel;
/**
 * Default label text, used until a bundle value replaces it.
 */
private String backButtonText = "Back";
private JTextField numberField;
private JList numberList;
private JButton backButton;
private JButton commitButton;
private JButton addButton;
private JButton removeButton;
/**
 * Starts false, so a newly built panel has no pending changes.
 */
private boolean dirty3 = false;
private DefaultListModel numberListModel;
/**
 * Resource keys are looked up when the bundle values are applied. Changing a string here breaks
 * the lookup unless the bundle entry is renamed to match.
 */
private String descriptionKey = "Settings.Services.BroadworksAnywhere.Description";
private String numberDescriptionKey = "Settings.Services.BroadworksAnywhere.Number.Description";
private String timeScheduleKey = "Settings.Services.BroadworksAnywhere.Number.Criteria.TimeSchedule";
private String acceptCallsFromKey = "Settings.Services.BroadworksAnywhere.Number.Criteria.AcceptCallsFrom";
private String anyExternalKey = "Settings.Services.BroadworksAnywhere.Number.Criteria.AnyExternalNumber";
private String anyPrivateKey = "Settings.Services.BroadworksAnywhere.Number.Criteria.AnyPrivateNumber";
private String anyUnavailableKey = "Settings.Services.BroadworksAnywhere.Number.Criteria.AnyUnavailableNumber";
private String theseNumbersKey = "Settings.Services.BroadworksAnywhere.Number.Criteria.TheseNumbers";
private List<BwaCriteriaDetails> criteria;
private String criteriaName;
/**
 * Starts false, so the panel begins outside edit mode.
 */
private boolean editing = false;
private CriteriaEditor criteria2;
/**
 * Unlike the keys above, this key uses the shared "Misc." prefix rather than the
 * BroadworksAnywhere prefix.
 */
private String invalidNumberKey = "Misc.InvalidPhoneNumber";
private String currentNumber;
/**
 * Static descriptors assigned once by initJoinPoints. joinPointK goes with initComponents and
 * joinPointL with populateWithResourceBundleValues. The remaining ones are not used in the
 * constructor.
 */
private static JoinPoint.StaticPart joinPointK;
private static JoinPoint.StaticPart joinPointL;
private static JoinPoint.StaticPart joinPointM;
private static JoinPoint.StaticPart joinPointN;
private static JoinPoint.StaticPart joinPointO;
private static JoinPoint.StaticPart joinPointP;
private static JoinPoint.StaticPart joinPointQ;
private static JoinPoint.StaticPart joinPointR;
private static JoinPoint.StaticPart joinPointS;
private static JoinPoint.StaticPart joinPointT;
private static JoinPoint.StaticPart joinPointU;
private static JoinPoint.StaticPart joinPointV;
private static JoinPoint.StaticPart joinPointW;
private static JoinPoint.StaticPart joinPointX;
private static JoinPoint.StaticPart joinPointY;
private static JoinPoint.StaticPart joinPointZ;
private static JoinPoint.StaticPart joinPointAa;
private static JoinPoint.StaticPart joinPointAb;
private static JoinPoint.StaticPart joinPointAc;
private static JoinPoint.StaticPart joinPointAd;
private static JoinPoint.StaticPart joinPointAe;
private static JoinPoint.StaticPart joinPointAf;
private static JoinPoint.StaticPart joinPointAg;
private static JoinPoint.StaticPart joinPointAh;
private static JoinPoint.StaticPart joinPointAi;
private static JoinPoint.StaticPart joinPointAj;
private static JoinPoint.StaticPart joinPointAk;
private static JoinPoint.StaticPart joinPointAl;
private static JoinPoint.StaticPart joinPointAm;
private static JoinPoint.StaticPart joinPointAn;
private static JoinPoint.StaticPart joinPointAo;
private static JoinPoint.StaticPart joinPointAp;
private static JoinPoint.StaticPart joinPointAq;
private static JoinPoint.StaticPart joinPointAr;
private static JoinPoint.StaticPart joinPointAs;
private static JoinPoint.StaticPart joinPointAt;
private static JoinPoint.StaticPart joinPointAu;
private static JoinPoint.StaticPart joinPointAv;
private static JoinPoint.StaticPart joinPointAw;
private static JoinPoint.StaticPart joinPointAx;
private static JoinPoint.StaticPart joinPointAy;
private static JoinPoint.StaticPart joinPointAz;
private static JoinPoint.StaticPart joinPointAA;
private static JoinPoint.StaticPart joinPointAB;
private static JoinPoint.StaticPart joinPointAC;
private static JoinPoint.StaticPart joinPointAD;
private static JoinPoint.StaticPart joinPointAE;
private static JoinPoint.StaticPart joinPointAF;
private static JoinPoint.StaticPart joinPointAG;
private static JoinPoint.StaticPart joinPointAH;
private static JoinPoint.StaticPart joinPointAI;
private static JoinPoint.StaticPart joinPointAJ;
private static JoinPoint.StaticPart joinPointAK;
private static JoinPoint.StaticPart joinPointAL;
private static JoinPoint.StaticPart joinPointAM;
private static JoinPoint.StaticPart joinPointAN;
private static JoinPoint.StaticPart joinPointAO;
private static JoinPoint.StaticPart joinPointAP;
private static JoinPoint.StaticPart joinPointAQ;
private static JoinPoint.StaticPart joinPointAR;
private static JoinPoint.StaticPart joinPointAS;
private static JoinPoint.StaticPart joinPointAT;
private static JoinPoint.StaticPart joinPointAU;
private static JoinPoint.StaticPart joinPointAV;
private static JoinPoint.StaticPart joinPointAW;
private static JoinPoint.StaticPart joinPointAX;
private static JoinPoint.StaticPart joinPointAY;
private static JoinPoint.StaticPart joinPointAZ;
private static JoinPoint.StaticPart joinPointBa;
private static JoinPoint.StaticPart joinPointBb;
private static JoinPoint.StaticPart joinPointBc;
private static JoinPoint.StaticPart joinPointBd;
private static JoinPoint.StaticPart joinPointBe;
private static JoinPoint.StaticPart joinPointBf;
private static JoinPoint.StaticPart joinPointBg;
private static JoinPoint.StaticPart joinPointBh;
private static JoinPoint.StaticPart joinPointBi;
private static JoinPoint.StaticPart joinPointBj;
private static JoinPoint.StaticPart joinPointBk;
private static JoinPoint.StaticPart joinPointBl;
private static JoinPoint.StaticPart joinPointBm;
private static JoinPoint.StaticPart joinPointBn;
private static JoinPoint.StaticPart joinPointBo;
private static JoinPoint.StaticPart joinPointBp;
private static JoinPoint.StaticPart joinPointBq;
private static JoinPoint.StaticPart joinPointBr;
private static JoinPoint.StaticPart joinPointBs;
private static JoinPoint.StaticPart joinPointBt;
private static JoinPoint.StaticPart joinPointBu;
private static JoinPoint.StaticPart joinPointBv;
private static JoinPoint.StaticPart joinPointBw;
private static JoinPoint.StaticPart joinPointBx;
private static JoinPoint.StaticPart joinPointBy;
private static JoinPoint.StaticPart joinPointBz;
private static JoinPoint.StaticPart joinPointBA;
private static JoinPoint.StaticPart joinPointBB;
private static JoinPoint.StaticPart joinPointBC;
private static JoinPoint.StaticPart joinPointBD;
private static JoinPoint.StaticPart joinPointBE;
private static JoinPoint.StaticPart joinPointBF;
private static JoinPoint.StaticPart joinPointBG;
private static JoinPoint.StaticPart joinPointBH;
private static JoinPoint.StaticPart joinPointBI;
private static JoinPoint.StaticPart joinPointBJ;
private static JoinPoint.StaticPart joinPointBK;
private static JoinPoint.StaticPart joinPointBL;
private static JoinPoint.StaticPart joinPointBM;
private static JoinPoint.StaticPart joinPointBN;
private static JoinPoint.StaticPart joinPointBO;
private static JoinPoint.StaticPart joinPointBP;
private static JoinPoint.StaticPart joinPointBQ;
private static JoinPoint.StaticPart joinPointBR;
private static JoinPoint.StaticPart joinPointBS;
private static JoinPoint.StaticPart joinPointBT;
private static JoinPoint.StaticPart joinPointBU;
private static JoinPoint.StaticPart joinPointBV;
private static JoinPoint.StaticPart joinPointBW;
private static JoinPoint.StaticPart joinPointBX;
private static JoinPoint.StaticPart joinPointBY;
private static JoinPoint.StaticPart joinPointBZ;
private static JoinPoint.StaticPart joinPointCa;
private static JoinPoint.StaticPart joinPointCb;
private static JoinPoint.StaticPart joinPointCc;
private static JoinPoint.StaticPart joinPointCd;
private static JoinPoint.StaticPart joinPointCe;
private static JoinPoint.StaticPart joinPointCf;
private static JoinPoint.StaticPart joinPointCg;
private static JoinPoint.StaticPart joinPointCh;
private static JoinPoint.StaticPart joinPointCi;
private static JoinPoint.StaticPart joinPointCj;
private static JoinPoint.StaticPart joinPointCk;
private static JoinPoint.StaticPart joinPointCl;
private static JoinPoint.StaticPart joinPointCm;
private static JoinPoint.StaticPart joinPointCn;
private static JoinPoint.StaticPart joinPointCo;
private static JoinPoint.StaticPart joinPointCp;
private static JoinPoint.StaticPart joinPointCq;
private static JoinPoint.StaticPart joinPointCr;
private static JoinPoint.StaticPart joinPointCs;
private static JoinPoint.StaticPart joinPointCt;
private static JoinPoint.StaticPart joinPointCu;
private static JoinPoint.StaticPart joinPointCv;
private static JoinPoint.StaticPart joinPointCw;
private static JoinPoint.StaticPart joinPointCx;
private static JoinPoint.StaticPart joinPointCy;
private static JoinPoint.StaticPart joinPointCz;
private static JoinPoint.StaticPart joinPointCA;
private static JoinPoint.StaticPart joinPointCB;
private static JoinPoint.StaticPart joinPointCC;
private static JoinPoint.StaticPart joinPointCD;
private static JoinPoint.StaticPart joinPointCE;
private static JoinPoint.StaticPart joinPointCF;
private static JoinPoint.StaticPart joinPointCG;
private static JoinPoint.StaticPart joinPointCH;
private static JoinPoint.StaticPart joinPointCI;
private static JoinPoint.StaticPart joinPointCJ;
private static JoinPoint.StaticPart joinPointCK;
private static JoinPoint.StaticPart joinPointCL;
private static JoinPoint.StaticPart joinPointCM;
private static JoinPoint.StaticPart joinPointCN;
private static JoinPoint.StaticPart joinPointCO;
private static JoinPoint.StaticPart joinPointCP;
private static JoinPoint.StaticPart joinPointCQ;
private static JoinPoint.StaticPart joinPointCR;
private static JoinPoint.StaticPart joinPointCS;
private static JoinPoint.StaticPart joinPointCT;
private static JoinPoint.StaticPart joinPointCU;
private static JoinPoint.StaticPart joinPointCV;
private static JoinPoint.StaticPart joinPointCW;
private static JoinPoint.StaticPart joinPointCX;
private static JoinPoint.StaticPart joinPointCY;
private static JoinPoint.StaticPart joinPointCZ;
private static JoinPoint.StaticPart joinPointDa;
private static JoinPoint.StaticPart joinPointDb;
private static JoinPoint.StaticPart joinPointDc;
private static JoinPoint.StaticPart joinPointDd;
private static JoinPoint.StaticPart joinPointDe;
private static JoinPoint.StaticPart joinPointDf;
private static JoinPoint.StaticPart joinPointDg;
private static JoinPoint.StaticPart joinPointDh;
private static JoinPoint.StaticPart joinPointDi;
private static JoinPoint.StaticPart joinPointDj;
private static JoinPoint.StaticPart joinPointDk;
private static JoinPoint.StaticPart joinPointDl;
private static JoinPoint.StaticPart joinPointDm;
private static JoinPoint.StaticPart joinPointDn;
private static JoinPoint.StaticPart joinPointDo;
private static JoinPoint.StaticPart joinPointDp;
private static JoinPoint.StaticPart joinPointDq;
private static JoinPoint.StaticPart joinPointDr;
private static JoinPoint.StaticPart joinPointDs;
private static JoinPoint.StaticPart joinPointDt;
private static JoinPoint.StaticPart joinPointDu;
private static JoinPoint.StaticPart joinPointDv;
private static JoinPoint.StaticPart joinPointDw;
private static JoinPoint.StaticPart joinPointDx;
private static JoinPoint.StaticPart joinPointDy;
private static JoinPoint.StaticPart joinPointDz;
private static JoinPoint.StaticPart joinPointDA;
private static JoinPoint.StaticPart joinPointDB;
private static JoinPoint.StaticPart joinPointDC;
private static JoinPoint.StaticPart joinPointDD;
private static JoinPoint.StaticPart joinPointDE;
private static JoinPoint.StaticPart joinPointDF;
private static JoinPoint.StaticPart joinPointDG;
private static JoinPoint.StaticPart joinPointDH;
private static JoinPoint.StaticPart joinPointDI;
private static JoinPoint.StaticPart joinPointDJ;
private static JoinPoint.StaticPart joinPointDK;
private static JoinPoint.StaticPart joinPointDL;
private static JoinPoint.StaticPart joinPointDM;

/**
 * Class initialization runs this before any constructor, so joinPointK and joinPointL are already
 * assigned when the first instance is built.
 */
static
{
    initJoinPoints();
}

/**
 * Builds the widgets, then fills them from the resource bundle. An Exception in either step is
 * reported and then swallowed, so construction still finishes with a partly set up panel. A
 * Throwable that is not an Exception is reported and still escapes the constructor.
 */
public AcceptCallsFromPanel()
{
    try {
        // The join point records this panel as both the executing object and the call target.
        AcceptCallsFromPanel panel = this;
        // The join point is created before the call so it can be passed to the error reporter if
        // the call fails.
        JoinPoint point = Factory.makeJP(joinPointK, this, panel);
        try {
            // If this throws, the jump goes straight to the outer catch, and
            // populateWithResourceBundleValues is never called for this instance.
            panel.initComponents();
        } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point, e);
            // Rethrowing sends the failure to the outer handler, which ends setup. Dropping it
            // here would let the next step run against widgets that may not have been created.
            throw e;
        }
        // This step is reached only when initComponents returned normally.
        AcceptCallsFromPanel panel2 = this;
        JoinPoint point1 = Factory.makeJP(joinPointL, this, panel2);
        try {
            // Runs after initComponents, so the values are applied to components that already
            // exist.
            panel2.populateWithResourceBundleValues();
        } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(point1, e);
            // The failure has already been reported, and the outer catch swallows it without
            // reporting it again.
            throw e;
        }
    } catch (Exception e) {
        // Failures have already been passed to the error reporter.
    }
}

}
