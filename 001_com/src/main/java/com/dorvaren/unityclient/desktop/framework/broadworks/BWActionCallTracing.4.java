package com.dorvaren.unityclient.desktop.framework.broadworks;

import com.dorvaren.unityclient.desktop.common.servicesandsettings.MainFrame;
import com.dorvaren.unityclient.desktop.framework.LoggingException;
import com.dorvaren.unityclient.desktop.framework.broadworks.requests.OciCapService;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel.BWCTIAction;
import com.dorvaren.unityclient.desktop.framework.http.HttpsClient;
import com.dorvaren.unityclient.desktop.framework.util.HttpMethod;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BWActionCallTracing extends LoggingException {

	private final BWXSIAction xsiClient;

	@SuppressWarnings("unused")
	private final BWCTIAction xsiSession ;	//Mantenemos la referencia a la sesion.

    private final OciCapService userContext;

    /*
     * 	Inicia la grabacion de la llamada indicada.
     * 	Devuelve false solo si el servidor responde con un codigo distinto de 200.
     */
    public boolean startRecording(String callId){
        // Stays true unless a non-200 code arrives, so an exception thrown anywhere in the try
        // block still returns true.
        boolean success = true;
        String userId = "";
        
        try{
	        userId = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin();

	        // Solo se usa el primer usuario de la lista separada por comas
	        String user = "";
	        if(userId == null){
	            user="";
	        }else{
	            // A user id with no commas yields one element, and "" yields [""], so index 0
	            // exists. An id made only of commas yields an empty array, and the resulting
	            // exception is swallowed.
	            String[] usrId = userId.split(",");
	            user = usrId[0];
	        }

	        // The appends run in a fixed order: user, XSI actions path, application id, call id,
	        // then the action segment.
	        UrlBuilder url = new UrlBuilder(user);

	        String rawUserPath = "/com.broadsoft.xsi-actions/v2.0/user/";
	        url = url.append(rawUserPath);

	        String applicationId = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getAppName();
	        url = url.append(applicationId);

	        String callPath = "/calls/";
	        url = url.append(callPath);

	        url = url.append(callId);

	        String recordPath = "/record";
	        url = url.append(recordPath);

	        String urlString = url.toString();
	        final HttpMethod methodHTTP = HttpMethod.PUT;

	        final HttpsClient response = xsiClient.sendRequest(urlString, methodHTTP);

	        int responseCode = response.getResponseCode();
	        // Only exactly 200 counts as success, so any other status, including other 2xx codes,
	        // returns false and tries to show the error summary.
	        if(responseCode !=200){
	            success =false;
	            String errorText = response.getURLErrorContent();
	            showSummaryError(errorText);
	        }

	        response.disconnect();
        } catch(Exception e){
            // Los fallos de la peticion no cambian el resultado
        }

        return success;
    }
	
    /**
     * Muestra en un dialogo el bloque summaryEnglish del XML de error recibido.
     * @param summaryErrorXML
     */
    private void showSummaryError(String summaryErrorXML){
        // A null or empty error body shows no dialog.
        if(summaryErrorXML != null){
            if(summaryErrorXML.length()!=0){
            	
				// DOTALL lets the summary span several lines, and the reluctant .*? stops at the
				// first closing tag, so only the first summaryEnglish block is used.
				Pattern p = Pattern.compile("<summaryEnglish>(.*?)</summaryEnglish>", Pattern.DOTALL);
				
				Matcher m = p.matcher(summaryErrorXML);
				if(m.find()){
		            // Without a main frame the error is dropped silently.
		            if(com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder()!=null){
		            	MainFrame mf = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder();
		            	mf.showErrorDialog(m.group());
		            }
		        }
            }
        }
    }
	
    /*
     * 	Pausa la grabacion de la llamada indicada.
     * 	Devuelve false solo si el servidor responde con un codigo distinto de 200.
     */
    public boolean pauseRecording(String callId){
    	
        // Same result rules as startRecording; only the last path segment differs.
        boolean success = true;
        String userId = "";
        
        try{
	        userId = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin();

	        // Solo se usa el primer usuario de la lista separada por comas
	        String user = "";
	        if(userId == null){
	            user="";
	        }else{
	            String[] usrId = userId.split(",");
	            user = usrId[0];
	        }

	        UrlBuilder url = new UrlBuilder(user);

	        String rawUserPath = "/com.broadsoft.xsi-actions/v2.0/user/";
	        url = url.append(rawUserPath);

	        String applicationId = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getAppName();
	        url = url.append(applicationId);

	        String callPath = "/calls/";
	        url = url.append(callPath);

	        url = url.append(callId);

	        String pausePath = "/pauseRecording";
	        url = url.append(pausePath);

	        String urlString = url.toString();
	        final HttpMethod methodHTTP = HttpMethod.PUT;

	        final HttpsClient response = xsiClient.sendRequest(urlString, methodHTTP);

	        int responseCode = response.getResponseCode();
	        if(responseCode !=200){
	            success =false;
	            String errorText = response.getURLErrorContent();
	            showSummaryError(errorText);
	        }

	        response.disconnect();
        } catch(Exception e){
            // Los fallos de la peticion no cambian el resultado
        }

        return success;
    }
	
}
