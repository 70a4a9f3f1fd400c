/*
 * Stand-in for the location SDK's client, its server and the device: not the SDK itself. While
 * started, getLocation reports the device's last known fix from Android's LocationManager (GPS,
 * else network), with the address line that Android's Geocoder gives, as the compact text that
 * the SDK's listeners receive: error 161 with a fix, another error code and the time alone
 * without one.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {
	private Context context;
	private ReceiveListener listener;
	private boolean started=false;

	public LocationClient(Context context){
		this.context=context;
	}
	public void addRecerveListener(ReceiveListener l){
		listener=l;
	}
	public void start(){
		started=true;
	}
	public void stop(){
		started=false;
	}
	public void getLocation(){
		if(!started || listener==null)
			return;
		LocationManager lm=(LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
		Location fix=lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if(fix==null)
			fix=lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		if(fix==null){
			// 62: no position could be had.
			listener.onReceive("{\"result\":{\"time\":\""+format.format(new Date())+"\",\"error\":\"62\"}}");
			return;
		}
		String detail="";
		try{
			List<Address> addrs=new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
			if(addrs!=null && !addrs.isEmpty() && addrs.get(0).getAddressLine(0)!=null)
				detail=addrs.get(0).getAddressLine(0);
		}
		catch(IOException e){
		}
		listener.onReceive("{\"result\":{\"time\":\""+format.format(new Date(fix.getTime()))+"\",\"error\":\"161\"},"
			+"\"content\":{\"point\":{\"x\":\""+fix.getLongitude()+"\",\"y\":\""+fix.getLatitude()+"\"},"
			+"\"radius\":\""+Math.round(fix.getAccuracy())+"\",\"addr\":{\"detail\":\""+detail+"\"}}}");
	}
}
