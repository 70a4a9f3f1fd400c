/*
 * Keeps the app-wide state of a reader app in one Application object. It holds ad slot settings, a
 * daily ad click log, background music playback, device and location values, and assorted flags.
 * onCreate first sets defaults. It then reads the assets url.txt and name.txt, the internal
 * ads.xml, the saved music choice and today's click log, and last creates the location client. Ad
 * slots 1 to 6 and entries 1 to 20 live in numbered fields reached through switch-based getters
 * and setters. For an index outside the range, a getter returns slot 1's value and a setter
 * changes nothing. readcuradsid picks an ad using the adsidarray table built by setads and the
 * counts that getidnums reads from the click log.
 */
package com.android.mmreader555;

import android.app.Application;
import android.media.MediaPlayer;

import com.baidu.location.LocationClient;
import com.baidu.location.ReceiveListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Random;

public class appcell extends Application {
	//广告列表 for cpm
	private int adsidarray[] = new int[10];
	//for cpm
	private int cpmadsid=34;

	//广告3个点播放
	private int adsstartpoint=40; 
	private int adspoint=10;  
	/**
	 * Java runs field initializers in order, so this starts equal to adsstartpoint. setads also
	 * sets both together when ADSSTARTPOINT is present.
	 */
	private int adscurpoint=adsstartpoint;
	private int curadsid=0;
	/**
	 * Holds only the part of today's log line after its first colon, for example ",15,22,". It is
	 * empty when the log is from another day or has no colon.
	 */
	private String adsclickview="";
	private String buyname="我要去购物啦";
	private int readtype=0;
	private String booknames="";
	private String session="";
	private boolean isexitapp=false;
	private int isrealexit=0;
	private int versionid=1;
	private int oldversionid=1;
	private int updatetype=1;
	private String updatetip="";
	private String tip="";
	private String oldtip="";
	private String tipurl="#";
	private int myid;

	private String imei="";
	private String imsi="";
	private String itel="";
	private int displayWidth=0;
	private int displayHeight=0;

	/**
	 * Location fields, filled by MyReceiveListenner.onReceive only for answers that carry error
	 * 161. They stay empty or zero until such an answer arrives.
	 */
	private String latitude="";
	private String longitude="";
	private String locaddr="";
	private String loctime="";
	private int locradius=0;
	private int locresult=0;
	private int locsend=0;
	/**
	 * Stays null until onCreate runs, so getlocinfo and stoploc must not be called before then.
	 */
	public LocationClient mLocationClient = null; 
	private int isbaidugps=0;

	private String musicfile="";
	private String defaultmusic="";
	private int isplaymusic=0;
	/**
	 * Created once with the object. After releasemusic, MediaPlayer calls on it throw
	 * IllegalStateException, and this class never creates a replacement.
	 */
	private MediaPlayer bgPlayer = new MediaPlayer();
	private int iskuguo=1;

	private int adsid1=0;
	private int adsid2=0;
	private int adsid3=0;
	private int adsid4=0;
	private int adsid5=0;
	private int adsid6=0;

	/**
	 * For n from 1 to 6 this returns that slot's id. Any other n returns slot 1's id, because the
	 * result starts as adsid1 and no case matches.
	 */
	public int getadsid(int n){
		int ids=adsid1;
		switch(n){
			case 1:{
				ids=adsid1;
				break;
			}
			case 2:{
				ids=adsid2;
				break;
			}
			case 3:{
				ids=adsid3;
				break;
			}
			case 4:{
				ids=adsid4;
				break;
			}
			case 5:{
				ids=adsid5;
				break;
			}
			case 6:{
				ids=adsid6;
				break;
			}
		}
		return ids;
	}
	/**
	 * Any n outside 1 to 6 matches no case, so the call has no effect. The other per-slot setters
	 * in this class follow the same rule.
	 */
	public void setadsid(int n,int s){
		switch(n){
			case 1:{
				adsid1=s;
				break;
			}
			case 2:{
				adsid2=s;
				break;
			}
			case 3:{
				adsid3=s;
				break;
			}
			case 4:{
				adsid4=s;
				break;
			}
			case 5:{
				adsid5=s;
				break;
			}
			case 6:{
				adsid6=s;
				break;
			}
		}
	}

	/**
	 * The per-slot daily click cap. readcuradsid compares it with getidnums, and setads sets it
	 * from MULTICLICK, storing 0 when the text is not a number.
	 */
	private int adsmulticlick1;
	private int adsmulticlick2;
	private int adsmulticlick3;
	private int adsmulticlick4;
	private int adsmulticlick5;
	private int adsmulticlick6;

	public int getadsmulticlick(int n){
		int adsmulticlick=adsmulticlick1;
		switch(n){
			case 1:{
				adsmulticlick=adsmulticlick1;
				break;
			}
			case 2:{
				adsmulticlick=adsmulticlick2;
				break;
			}
			case 3:{
				adsmulticlick=adsmulticlick3;
				break;
			}
			case 4:{
				adsmulticlick=adsmulticlick4;
				break;
			}
			case 5:{
				adsmulticlick=adsmulticlick5;
				break;
			}
			case 6:{
				adsmulticlick=adsmulticlick6;
				break;
			}
		}
		return adsmulticlick;
	}
	public void setadsmulticlick(int n,int s){
		switch(n){
			case 1:{
				adsmulticlick1=s;
				break;
			}
			case 2:{
				adsmulticlick2=s;
				break;
			}
			case 3:{
				adsmulticlick3=s;
				break;
			}
			case 4:{
				adsmulticlick4=s;
				break;
			}
			case 5:{
				adsmulticlick5=s;
				break;
			}
			case 6:{
				adsmulticlick6=s;
				break;
			}
		}
	}

	/**
	 * Set from the HAVECPM tag inside each ADSIDn block. A missing tag leaves the slot at 0.
	 */
	private int adscpm1=0;
	private int adscpm2=0;
	private int adscpm3=0;
	private int adscpm4=0;
	private int adscpm5=0;
	private int adscpm6=0;

	public int getadscpm(int n){
		int adscpm=adscpm1;
		switch(n){
			case 1:{
				adscpm=adscpm1;
				break;
			}
			case 2:{
				adscpm=adscpm2;
				break;
			}
			case 3:{
				adscpm=adscpm3;
				break;
			}
			case 4:{
				adscpm=adscpm4;
				break;
			}
			case 5:{
				adscpm=adscpm5;
				break;
			}
			case 6:{
				adscpm=adscpm6;
				break;
			}
		}
		return adscpm;
	}
	public void setadscpm(int n,int s){
		switch(n){
			case 1:{
				adscpm1=s;
				break;
			}
			case 2:{
				adscpm2=s;
				break;
			}
			case 3:{
				adscpm3=s;
				break;
			}
			case 4:{
				adscpm4=s;
				break;
			}
			case 5:{
				adscpm5=s;
				break;
			}
			case 6:{
				adscpm6=s;
				break;
			}
		}
	}

	/**
	 * readcuradsid and setads read this value. Type 1 slots go into adsidarray as random
	 * candidates, and type 2 slots are the fallback candidates when the random draws choose
	 * nothing.
	 */
	private int adstype1;
	private int adstype2;
	private int adstype3;
	private int adstype4;
	private int adstype5;
	private int adstype6;

	public int getadstype(int n){
		int adstype=adstype1;
		switch(n){
			case 1:{
				adstype=adstype1;
				break;
			}
			case 2:{
				adstype=adstype2;
				break;
			}
			case 3:{
				adstype=adstype3;
				break;
			}
			case 4:{
				adstype=adstype4;
				break;
			}
			case 5:{
				adstype=adstype5;
				break;
			}
			case 6:{
				adstype=adstype6;
				break;
			}
		}
		return adstype;
	}
	public void setadstype(int n,int s){
		switch(n){
			case 1:{
				adstype1=s;
				break;
			}
			case 2:{
				adstype2=s;
				break;
			}
			case 3:{
				adstype3=s;
				break;
			}
			case 4:{
				adstype4=s;
				break;
			}
			case 5:{
				adstype5=s;
				break;
			}
			case 6:{
				adstype6=s;
				break;
			}
		}
	}

	/**
	 * Weight of a type-1 slot in adsidarray. Only values from 1 to 10 add copies; 0, negative
	 * values or anything above 10 add none.
	 */
	private int adsview1=0;
	private int adsview2=0;
	private int adsview3=0;
	private int adsview4=0;
	private int adsview5=0;
	private int adsview6=0;

	public int getadsview(int n){
		int adsview=adsview1;
		switch(n){
			case 1:{
				adsview=adsview1;
				break;
			}
			case 2:{
				adsview=adsview2;
				break;
			}
			case 3:{
				adsview=adsview3;
				break;
			}
			case 4:{
				adsview=adsview4;
				break;
			}
			case 5:{
				adsview=adsview5;
				break;
			}
			case 6:{
				adsview=adsview6;
				break;
			}
		}
		return adsview;
	}
	public void setadsview(int n,int s){
		switch(n){
			case 1:{
				adsview1=s;
				break;
			}
			case 2:{
				adsview2=s;
				break;
			}
			case 3:{
				adsview3=s;
				break;
			}
			case 4:{
				adsview4=s;
				break;
			}
			case 5:{
				adsview5=s;
				break;
			}
			case 6:{
				adsview6=s;
				break;
			}
		}
	}

	/**
	 * A value of 1 lets readcuradsid pick the ad even after its click count reaches the multiclick
	 * cap. The cap of at most four logged clicks still applies.
	 */
	private int adsrepeat1;
	private int adsrepeat2;
	private int adsrepeat3;
	private int adsrepeat4;
	private int adsrepeat5;
	private int adsrepeat6;

	public int getadsrepeat(int n){
		int adsrepeat=adsrepeat1;
		switch(n){
			case 1:{
				adsrepeat=adsrepeat1;
				break;
			}
			case 2:{
				adsrepeat=adsrepeat2;
				break;
			}
			case 3:{
				adsrepeat=adsrepeat3;
				break;
			}
			case 4:{
				adsrepeat=adsrepeat4;
				break;
			}
			case 5:{
				adsrepeat=adsrepeat5;
				break;
			}
			case 6:{
				adsrepeat=adsrepeat6;
				break;
			}
		}
		return adsrepeat;
	}
	public void setadsrepeat(int n,int s){
		switch(n){
			case 1:{
				adsrepeat1=s;
				break;
			}
			case 2:{
				adsrepeat2=s;
				break;
			}
			case 3:{
				adsrepeat3=s;
				break;
			}
			case 4:{
				adsrepeat4=s;
				break;
			}
			case 5:{
				adsrepeat5=s;
				break;
			}
			case 6:{
				adsrepeat6=s;
				break;
			}
		}
	}

	public int getcpmadsid(){
		return cpmadsid;
	}
	public void setcpmadsid(int s){
		cpmadsid=s;
	}

	//adsstartpoint
	public int getadsstartpoint(){
		return adsstartpoint;
	}
	public void setadsstartpoint(int s){
		adsstartpoint=s;
	}

	//adspoint
	public int getadspoint(){
		return adspoint;
	}
	public void setadspoint(int s){
		adspoint=s;
	}
	
	//adscurpoint
	public int getadscurpoint(){
		return adscurpoint;
	}
	public void setadscurpoint(int s){
		adscurpoint=s;
	}

	//curadsid
	public int getcuradsid(){
		return curadsid;
	}
	public void setcuradsid(int s){
		curadsid=s;
	}

	public String getadsclickview(){
		return adsclickview;
	}
	public void setadsclickview(String s){
		adsclickview=s;
	}
	/**
	 * Tries the file on external storage first. If the card is not mounted or any exception
	 * occurs, it falls back to the same file name under the app's data directory. A missing file
	 * is created empty and counts as read, so an empty log gives an empty click view. Bytes are
	 * read one at a time and cast to char, so each byte becomes one character.
	 */
	public void readadsclickview(){
		String clickview="";
		boolean isread=false;
		String sDStateString = android.os.Environment.getExternalStorageState();   
		if (sDStateString.equals(android.os.Environment.MEDIA_MOUNTED)){   
			try{
				File SDFile = android.os.Environment.getExternalStorageDirectory();   
				File myFile=new File(SDFile.getAbsolutePath()+File.separator+"mmreaderadsclick.txt");
				if(myFile.exists()){
					try{
						FileInputStream inputStream = new FileInputStream(myFile);
						int c;
						StringBuffer sb=new StringBuffer();
						while( (c = inputStream.read()) != -1){
							sb.append((char)c);
						}
						inputStream.close();
						clickview=sb.toString();
						isread=true;
					} catch(IOException e) {
					}
				}
				else{
					// Creating the file marks it as read, so the fallback location is skipped and
					// clickview stays empty.
					myFile.createNewFile();
					isread=true;
				}
			}
			catch(Exception e){
			}
		}
		// Reached when the card is not mounted or when reading or creating the file there threw an
		// exception.
		if (!isread){
			try {
				File myFile=new File("/data/data/com.android.mmreader555/files/mmreaderadsclick.txt");
				if(myFile.exists()){
					FileInputStream inputStream = new FileInputStream(myFile);
					int c;
					StringBuffer sb=new StringBuffer();
					while( (c = inputStream.read()) != -1){
						sb.append((char)c);
					}
					inputStream.close();
					clickview=sb.toString();
				}
				else{
					myFile.createNewFile();
				}
			} catch(IOException e) {
			}
		}
		int idx=0;

		Calendar mCalendar =Calendar.getInstance();
		int year=mCalendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, hence the +1. Month and day are not zero-padded, so this
		// string must be built the same way as in writecuradsid for the comparison to match.
		int month=mCalendar.get(Calendar.MONTH)+1;
		int day=mCalendar.get(Calendar.DAY_OF_MONTH);
		String curdate=String.valueOf(year)+"-"+String.valueOf(month)+"-"+String.valueOf(day);
		// The date may appear anywhere in the text, not only before the colon. Text from an
		// earlier day yields an empty click view.
		if(clickview.indexOf(curdate,0)>=0){
			idx=clickview.indexOf(":",0);
			if(idx>=0){
				// For example, a log "D:,15,22,15," where D is today keeps ",15,22,15,".
				setadsclickview(clickview.substring(idx+1,clickview.length()));
			}
			else
				setadsclickview("");
		}
		else
			setadsclickview("");
	}
	
	/**
	 * Counts how often ",id," occurs in the click view. Each new search starts two characters past
	 * the previous match, so a comma shared by neighbouring entries can start the next match. For
	 * ",15,15," and id 15, there is a match at 0, the search from 2 finds one at 3, and the search
	 * from 5 finds none, giving 2. An empty view gives 0.
	 */
	public int getidnums(int id){
		int idnums=0;

		int ss=0, t=0;

		String tmpstr=getadsclickview();
		if(tmpstr!=""){
			String id1str=","+String.valueOf(id)+",";
			t=tmpstr.indexOf(id1str,0);
			while(t>=0){
				idnums++;
				ss=t+2;
				t=tmpstr.indexOf(id1str,ss);
			}
		}
		return idnums;
	}

	/**
	 * Makes up to 50 random draws from adsidarray. Each draw looks for the first slot whose id
	 * equals the drawn value. That slot is accepted when its logged count is below its multiclick
	 * cap or its repeat flag is 1, and the count is at most 4, and the id differs from curadsid.
	 * The first accepted id ends the draws. If no draw succeeds, type-2 slots are tried, and in
	 * the end slot 1's id is returned.
	 */
	public int readcuradsid(){
		int adsid=0;
		int adstype=1;
		int adsmulticlick=2;
		int adsnums=0;
		int adsrepeat=1;
		for(int k=0;k<50;k++){
		Random mrand = new Random();	
		// nextInt(10) returns 0 to 9, which indexes adsidarray directly.
		int n=mrand.nextInt(10);
		if(n>=10)
			n=9;
		int cpmid=adsidarray[n];
		for(int i=1;i<7;i++){
			int id=getadsid(i);
			adsmulticlick=getadsmulticlick(i);
			adsrepeat=getadsrepeat(i);
			if(id!=cpmid)
				continue;
			
			adsnums=getidnums(id);
			
			if(adsnums<adsmulticlick || adsrepeat==1){
				if(adsnums<=4){
					int adscurid=getcuradsid();
					if(adscurid!=id)
						adsid=id;
				}
			}
			// Only the first slot holding the drawn id is checked, whether or not it was accepted.
			// Any later slot with the same id is never examined in this draw.
			break;
		}
		if(adsid>0){
			break;
		}
		}
		
		// The first loop takes the first type-2 slot whose count is below its cap. The second loop
		// runs in every case and replaces that choice with the first type-2 slot whose repeat flag
		// is 1, if one exists. The count of 4 and curadsid are not checked here.
		if(adsid==0){
			for(int i=1;i<7;i++){
				int id=getadsid(i);
				adsmulticlick=getadsmulticlick(i);
				adstype=getadstype(i);
				if(adstype!=2)
					continue;
				adsnums=getidnums(id);
				if(adsnums<adsmulticlick){
					adsid=id;
					break;
				}
			}
			for(int i=1;i<7;i++){
				int id=getadsid(i);
				adstype=getadstype(i);
				adsrepeat=getadsrepeat(i);
				if(adstype!=2)
					continue;
				if(adsrepeat==1){
					adsid=id;
					break;
				}
			}
		}
		// When no other rule gives an id, slot 1's id is returned, even if it equals curadsid.
		if(adsid==0)
			adsid=getadsid(1);
		return adsid;
	}

	/**
	 * Replaces the whole click log with today's date, a colon and s. Callers therefore pass the
	 * full list of ids for the day, for example ",15,22,", which readadsclickview and getidnums
	 * read back. It writes to external storage when mounted, otherwise or after any exception to
	 * the app data directory. getBytes uses the platform's default charset.
	 */
	public void writecuradsid(String s){
		Calendar mCalendar =Calendar.getInstance();
		int year=mCalendar.get(Calendar.YEAR);
		int month=mCalendar.get(Calendar.MONTH)+1;
		int day=mCalendar.get(Calendar.DAY_OF_MONTH);
		String curdate=String.valueOf(year)+"-"+String.valueOf(month)+"-"+String.valueOf(day);
		String curclickview=curdate+":"+s;
		boolean iswrite=false;
		String sDStateString = android.os.Environment.getExternalStorageState();
		if (sDStateString.equals(android.os.Environment.MEDIA_MOUNTED)){
			try{
				File SDFile = android.os.Environment.getExternalStorageDirectory();
				File myFile=new File(SDFile.getAbsolutePath()+File.separator+"mmreaderadsclick.txt");
				if(myFile.exists()){
				}
				else
					myFile.createNewFile();

				FileOutputStream outputStream = new FileOutputStream(myFile);
				outputStream.write(curclickview.getBytes());
				outputStream.close();
				iswrite=true;
			}
			catch(Exception e){
			}
		}
		// Reached when the card is not mounted or the external write threw an exception. A failure
		// here is ignored, and the log keeps its old content.
		if(!iswrite){
			try {
				File myFile=new File("/data/data/com.android.mmreader555/files/mmreaderadsclick.txt");
				if(myFile.exists()){
				}
				else{
					myFile.createNewFile();
				}
			
				FileOutputStream outputStream = new FileOutputStream(myFile);
				outputStream.write(curclickview.getBytes());
				outputStream.close();
			} catch(IOException e) {
			}
		}
	}

	/**
	 * Entry ids for ADS1 to ADS20 from ads.xml. onCreate sets them to 0 first, and setads stores 0
	 * when the ID text is not a number.
	 */
	private int id1=0;
	private int id2=0;
	private int id3=0;
	private int id4=0;
	private int id5=0;
	private int id6=0;
	private int id7=0;
	private int id8=0;
	private int id9=0;
	private int id10=0;
	private int id11=0;
	private int id12=0;
	private int id13=0;
	private int id14=0;
	private int id15=0;
	private int id16=0;
	private int id17=0;
	private int id18=0;
	private int id19=0;
	private int id20=0;
	
	/**
	 * For n from 1 to 20 this returns that entry's id. Any other n returns id1. The chart, line,
	 * height and urlid getters below follow the same rule.
	 */
	public int getid(int n){
		int ids=id1;
		switch(n){
			case 1:{
				ids=id1;
				break;
			}
			case 2:{
				ids=id2;
				break;
			}
			case 3:{
				ids=id3;
				break;
			}
			case 4:{
				ids=id4;
				break;
			}
			case 5:{
				ids=id5;
				break;
			}
			case 6:{
				ids=id6;
				break;
			}
			case 7:{
				ids=id7;
				break;
			}
			case 8:{
				ids=id8;
				break;
			}
			case 9:{
				ids=id9;
				break;
			}
			case 10:{
				ids=id10;
				break;
			}
			case 11:{
				ids=id11;
				break;
			}
			case 12:{
				ids=id12;
				break;
			}
			case 13:{
				ids=id13;
				break;
			}
			case 14:{
				ids=id14;
				break;
			}
			case 15:{
				ids=id15;
				break;
			}
			case 16:{
				ids=id16;
				break;
			}
			case 17:{
				ids=id17;
				break;
			}
			case 18:{
				ids=id18;
				break;
			}
			case 19:{
				ids=id19;
				break;
			}
			case 20:{
				ids=id20;
				break;
			}
		}
		return ids;
	}
	public void setid(int n,int s){
		switch(n){
			case 1:{
				id1=s;
				break;
			}
			case 2:{
				id2=s;
				break;
			}
			case 3:{
				id3=s;
				break;
			}
			case 4:{
				id4=s;
				break;
			}
			case 5:{
				id5=s;
				break;
			}
			case 6:{
				id6=s;
				break;
			}
			case 7:{
				id7=s;
				break;
			}
			case 8:{
				id8=s;
				break;
			}
			case 9:{
				id9=s;
				break;
			}
			case 10:{
				id10=s;
				break;
			}
			case 11:{
				id11=s;
				break;
			}
			case 12:{
				id12=s;
				break;
			}
			case 13:{
				id13=s;
				break;
			}
			case 14:{
				id14=s;
				break;
			}
			case 15:{
				id15=s;
				break;
			}
			case 16:{
				id16=s;
				break;
			}
			case 17:{
				id17=s;
				break;
			}
			case 18:{
				id18=s;
				break;
			}
			case 19:{
				id19=s;
				break;
			}
			case 20:{
				id20=s;
				break;
			}
		}
	}

	/**
	 * Stays null until onCreate sets every entry to the empty string. setads then overwrites
	 * entries from the CHART tag.
	 */
	private String chart1;
	private String chart2;
	private String chart3;
	private String chart4;
	private String chart5;
	private String chart6;
	private String chart7;
	private String chart8;
	private String chart9;
	private String chart10;
	private String chart11;
	private String chart12;
	private String chart13;
	private String chart14;
	private String chart15;
	private String chart16;
	private String chart17;
	private String chart18;
	private String chart19;
	private String chart20;
	
	public String getchart(int n){
		String charts=chart1;
		switch(n){
			case 1:{
				charts=chart1;
				break;
			}
			case 2:{
				charts=chart2;
				break;
			}
			case 3:{
				charts=chart3;
				break;
			}
			case 4:{
				charts=chart4;
				break;
			}
			case 5:{
				charts=chart5;
				break;
			}
			case 6:{
				charts=chart6;
				break;
			}
			case 7:{
				charts=chart7;
				break;
			}
			case 8:{
				charts=chart8;
				break;
			}
			case 9:{
				charts=chart9;
				break;
			}
			case 10:{
				charts=chart10;
				break;
			}
			case 11:{
				charts=chart11;
				break;
			}
			case 12:{
				charts=chart12;
				break;
			}
			case 13:{
				charts=chart13;
				break;
			}
			case 14:{
				charts=chart14;
				break;
			}
			case 15:{
				charts=chart15;
				break;
			}
			case 16:{
				charts=chart16;
				break;
			}
			case 17:{
				charts=chart17;
				break;
			}
			case 18:{
				charts=chart18;
				break;
			}
			case 19:{
				charts=chart19;
				break;
			}
			case 20:{
				charts=chart20;
				break;
			}
		}
		return charts;
	}
	
	public void setchart(int n,String s){
		switch(n){
			case 1:{
				chart1=s;
				break;
			}
			case 2:{
				chart2=s;
				break;
			}
			case 3:{
				chart3=s;
				break;
			}
			case 4:{
				chart4=s;
				break;
			}
			case 5:{
				chart5=s;
				break;
			}
			case 6:{
				chart6=s;
				break;
			}
			case 7:{
				chart7=s;
				break;
			}
			case 8:{
				chart8=s;
				break;
			}
			case 9:{
				chart9=s;
				break;
			}
			case 10:{
				chart10=s;
				break;
			}
			case 11:{
				chart11=s;
				break;
			}
			case 12:{
				chart12=s;
				break;
			}
			case 13:{
				chart13=s;
				break;
			}
			case 14:{
				chart14=s;
				break;
			}
			case 15:{
				chart15=s;
				break;
			}
			case 16:{
				chart16=s;
				break;
			}
			case 17:{
				chart17=s;
				break;
			}
			case 18:{
				chart18=s;
				break;
			}
			case 19:{
				chart19=s;
				break;
			}
			case 20:{
				chart20=s;
				break;
			}
		}
	}

	/**
	 * Set to the empty string in onCreate, then taken from LINE tags as raw text.
	 */
	private String line1;
	private String line2;
	private String line3;
	private String line4;
	private String line5;
	private String line6;
	private String line7;
	private String line8;
	private String line9;
	private String line10;
	private String line11;
	private String line12;
	private String line13;
	private String line14;
	private String line15;
	private String line16;
	private String line17;
	private String line18;
	private String line19;
	private String line20;
	
	public String getline(int n){
		String lines=line1;
		switch(n){
			case 1:{
				lines=line1;
				break;
			}
			case 2:{
				lines=line2;
				break;
			}
			case 3:{
				lines=line3;
				break;
			}
			case 4:{
				lines=line4;
				break;
			}
			case 5:{
				lines=line5;
				break;
			}
			case 6:{
				lines=line6;
				break;
			}
			case 7:{
				lines=line7;
				break;
			}
			case 8:{
				lines=line8;
				break;
			}
			case 9:{
				lines=line9;
				break;
			}
			case 10:{
				lines=line10;
				break;
			}
			case 11:{
				lines=line11;
				break;
			}
			case 12:{
				lines=line12;
				break;
			}
			case 13:{
				lines=line13;
				break;
			}
			case 14:{
				lines=line14;
				break;
			}
			case 15:{
				lines=line15;
				break;
			}
			case 16:{
				lines=line16;
				break;
			}
			case 17:{
				lines=line17;
				break;
			}
			case 18:{
				lines=line18;
				break;
			}
			case 19:{
				lines=line19;
				break;
			}
			case 20:{
				lines=line20;
				break;
			}
		}
		return lines;
	}
	
	public void setline(int n,String s){
		switch(n){
			case 1:{
				line1=s;
				break;
			}
			case 2:{
				line2=s;
				break;
			}
			case 3:{
				line3=s;
				break;
			}
			case 4:{
				line4=s;
				break;
			}
			case 5:{
				line5=s;
				break;
			}
			case 6:{
				line6=s;
				break;
			}
			case 7:{
				line7=s;
				break;
			}
			case 8:{
				line8=s;
				break;
			}
			case 9:{
				line9=s;
				break;
			}
			case 10:{
				line10=s;
				break;
			}
			case 11:{
				line11=s;
				break;
			}
			case 12:{
				line12=s;
				break;
			}
			case 13:{
				line13=s;
				break;
			}
			case 14:{
				line14=s;
				break;
			}
			case 15:{
				line15=s;
				break;
			}
			case 16:{
				line16=s;
				break;
			}
			case 17:{
				line17=s;
				break;
			}
			case 18:{
				line18=s;
				break;
			}
			case 19:{
				line19=s;
				break;
			}
			case 20:{
				line20=s;
				break;
			}
		}
	}

	/**
	 * Defaults to 80 from onCreate. setads overwrites it from HEIGHT and stores 0 when the text is
	 * not a number.
	 */
	private int height1;
	private int height2;
	private int height3;
	private int height4;
	private int height5;
	private int height6;
	private int height7;
	private int height8;
	private int height9;
	private int height10;
	private int height11;
	private int height12;
	private int height13;
	private int height14;
	private int height15;
	private int height16;
	private int height17;
	private int height18;
	private int height19;
	private int height20;

	public int getheight(int n){
		int heights=height1;
		switch(n){
			case 1:{
				heights=height1;
				break;
			}
			case 2:{
				heights=height2;
				break;
			}
			case 3:{
				heights=height3;
				break;
			}
			case 4:{
				heights=height4;
				break;
			}
			case 5:{
				heights=height5;
				break;
			}
			case 6:{
				heights=height6;
				break;
			}
			case 7:{
				heights=height7;
				break;
			}
			case 8:{
				heights=height8;
				break;
			}
			case 9:{
				heights=height9;
				break;
			}
			case 10:{
				heights=height10;
				break;
			}
			case 11:{
				heights=height11;
				break;
			}
			case 12:{
				heights=height12;
				break;
			}
			case 13:{
				heights=height13;
				break;
			}
			case 14:{
				heights=height14;
				break;
			}
			case 15:{
				heights=height15;
				break;
			}
			case 16:{
				heights=height16;
				break;
			}
			case 17:{
				heights=height17;
				break;
			}
			case 18:{
				heights=height18;
				break;
			}
			case 19:{
				heights=height19;
				break;
			}
			case 20:{
				heights=height20;
				break;
			}
		}
		return heights;
	}
	
	public void setheight(int n,int s){
		switch(n){
			case 1:{
				height1=s;
				break;
			}
			case 2:{
				height2=s;
				break;
			}
			case 3:{
				height3=s;
				break;
			}
			case 4:{
				height4=s;
				break;
			}
			case 5:{
				height5=s;
				break;
			}
			case 6:{
				height6=s;
				break;
			}
			case 7:{
				height7=s;
				break;
			}
			case 8:{
				height8=s;
				break;
			}
			case 9:{
				height9=s;
				break;
			}
			case 10:{
				height10=s;
				break;
			}
			case 11:{
				height11=s;
				break;
			}
			case 12:{
				height12=s;
				break;
			}
			case 13:{
				height13=s;
				break;
			}
			case 14:{
				height14=s;
				break;
			}
			case 15:{
				height15=s;
				break;
			}
			case 16:{
				height16=s;
				break;
			}
			case 17:{
				height17=s;
				break;
			}
			case 18:{
				height18=s;
				break;
			}
			case 19:{
				height19=s;
				break;
			}
			case 20:{
				height20=s;
				break;
			}
		}
	}

	/**
	 * Defaults to 1 from onCreate. setads overwrites it from URL, parsed as an integer, and stores
	 * 0 when the text is not a number.
	 */
	private int urlid1;
	private int urlid2;
	private int urlid3;
	private int urlid4;
	private int urlid5;
	private int urlid6;
	private int urlid7;
	private int urlid8;
	private int urlid9;
	private int urlid10;
	private int urlid11;
	private int urlid12;
	private int urlid13;
	private int urlid14;
	private int urlid15;
	private int urlid16;
	private int urlid17;
	private int urlid18;
	private int urlid19;
	private int urlid20;
	
	public int geturlid(int n){
		int urlids=urlid1;
		switch(n){
			case 1:{
				urlids=urlid1;
				break;
			}
			case 2:{
				urlids=urlid2;
				break;
			}
			case 3:{
				urlids=urlid3;
				break;
			}
			case 4:{
				urlids=urlid4;
				break;
			}
			case 5:{
				urlids=urlid5;
				break;
			}
			case 6:{
				urlids=urlid6;
				break;
			}
			case 7:{
				urlids=urlid7;
				break;
			}
			case 8:{
				urlids=urlid8;
				break;
			}
			case 9:{
				urlids=urlid9;
				break;
			}
			case 10:{
				urlids=urlid10;
				break;
			}
			case 11:{
				urlids=urlid11;
				break;
			}
			case 12:{
				urlids=urlid12;
				break;
			}
			case 13:{
				urlids=urlid13;
				break;
			}
			case 14:{
				urlids=urlid14;
				break;
			}
			case 15:{
				urlids=urlid15;
				break;
			}
			case 16:{
				urlids=urlid16;
				break;
			}
			case 17:{
				urlids=urlid17;
				break;
			}
			case 18:{
				urlids=urlid18;
				break;
			}
			case 19:{
				urlids=urlid19;
				break;
			}
			case 20:{
				urlids=urlid20;
				break;
			}
		}
		return urlids;
	}
	public void seturlid(int n,int s){
		switch(n){
			case 1:{
				urlid1=s;
				break;
			}
			case 2:{
				urlid2=s;
				break;
			}
			case 3:{
				urlid3=s;
				break;
			}
			case 4:{
				urlid4=s;
				break;
			}
			case 5:{
				urlid5=s;
				break;
			}
			case 6:{
				urlid6=s;
				break;
			}
			case 7:{
				urlid7=s;
				break;
			}
			case 8:{
				urlid8=s;
				break;
			}
			case 9:{
				urlid9=s;
				break;
			}
			case 10:{
				urlid10=s;
				break;
			}
			case 11:{
				urlid11=s;
				break;
			}
			case 12:{
				urlid12=s;
				break;
			}
			case 13:{
				urlid13=s;
				break;
			}
			case 14:{
				urlid14=s;
				break;
			}
			case 15:{
				urlid15=s;
				break;
			}
			case 16:{
				urlid16=s;
				break;
			}
			case 17:{
				urlid17=s;
				break;
			}
			case 18:{
				urlid18=s;
				break;
			}
			case 19:{
				urlid19=s;
				break;
			}
			case 20:{
				urlid20=s;
				break;
			}
		}
	}

	/**
	 * setads overwrites the default text when ads.xml has a BUYNAME tag.
	 */
	public String getbuyname(){
		return buyname;
	}
	public void setbuyname(String s){
		buyname=s;
	}

	
	//readtype
	public int getreadtype(){
		return readtype;
	}
	public void setreadtype(int s){
		readtype=s;
	}

	//myid
	public int getmyid(){
		return myid;
	}
	/**
	 * The id is the text of url.txt before the first CRLF, or all of it without one, decoded as
	 * GB2312. A value that is not a number leaves myid unchanged.
	 */
	public void setmyid(){
		try { 
			InputStream is = getAssets().open("url.txt");
			int size = is.available(); 
			// An empty asset, or one of 1 MiB or more, is skipped, so myid keeps its default of 0.
			if(size>0 && size<1024*1024){   
				byte[] buffer = new byte[size]; 
				is.read(buffer); 
				is.close(); 
				String content = new String(buffer, "GB2312"); 
				int pos=0;
				int s = content.indexOf("\r\n", pos);
				if(s<0)
					s=content.length();
				String myids=content.substring(pos, s);
				try{
					myid=Integer.parseInt(myids);
				}
				catch(NumberFormatException e){
				}
			}
		} 
		catch (IOException e) { 
		} 
	}

	//book names
	public String getbookname(){
		return booknames;
	}
	/**
	 * Keeps only the text before the first CRLF of name.txt, decoded as GB2312. Unlike setmyid, an
	 * asset with no CRLF leaves booknames empty. An empty asset or one of 1 MiB or more is
	 * skipped.
	 */
	public void setbookname(){
		try { 
			InputStream is = getAssets().open("name.txt");
			int size = is.available(); 
			if(size>0 && size<1024*1024){   
				byte[] buffer = new byte[size]; 
				is.read(buffer); 
				is.close(); 
				String content = new String(buffer, "GB2312"); 
				int pos=0;
				int s = content.indexOf("\r\n", pos);
				if(s>=0)
					booknames=content.substring(0, s);
			} 
		} 
		catch (IOException e) { 
		} 
	}

	//session
	public String getsession(){
		return session;
	}
	public void setsession(String s){
		session=s;
	}

	public boolean getisexitapp(){
		return isexitapp;
	}	
	public void setisexitapp(boolean s){
		isexitapp=s;
	}
	public int getisrealexit(){
		return isrealexit;
	}	
	public void setisrealexit(int s){
		isrealexit=s;
	}
	public int getversionid(){
		return versionid;
	}	
	public void setversionid(int s){
		versionid=s;
	}
	public int getupdatetype(){
		return updatetype;
	}	
	public void setupdatetype(int s){
		updatetype=s;
	}	
	public String getupdatetip(){
		return updatetip;
	}	
	public void setupdatetip(String s){
		updatetip=s;
	}
	/**
	 * No setter exists in this class, so this returns the initial 1.
	 */
	public int getoldversionid(){
		return oldversionid;
	}
	public String gettip(){
		return tip;
	}
	public void settip(String s){
		tip=s;
	}
	public String gettipurl(){
		return tipurl;
	}
	public void settipurl(String s){
		tipurl=s;
	}

	public String getoldtip(){
		return oldtip;
	}
	public void setoldtip(String s){
		oldtip=s;
	}

	public String getimei(){
		return imei;
	}	
	public void setimei(String s){
		imei=s;
	}
	public String getimsi(){
		return imsi;
	}
	public void setimsi(String s){
		imsi=s;
	}
	public String getitel(){
		return itel;
	}
	public void setitel(String s){
		itel=s;
	}
	public int getdisplayWidth(){
		return displayWidth;
	}
	public void setdisplayWidth(int s){
		displayWidth=s;
	}
	public int getdisplayHeight(){
		return displayHeight;
	}
	public void setdisplayHeight(int s){
		displayHeight=s;
	}

	public String getlatitude(){
		return latitude;
	}	
	public void setlatitude(String s){
		latitude=s;
	}
	public String getlongitude(){
		return longitude;
	}
	public void setlongitude(String s){
		longitude=s;
	}
	public String getlocaddr(){
		return locaddr;
	}
	public void setlocaddr(String s){
		locaddr=s;
	}
	public String getloctime(){
		return loctime;
	}
	public void setloctime(String s){
		loctime=s;
	}
	public int getlocradius(){
		return locradius;
	}
	public void setlocradius(int s){
		locradius=s;
	}
	public int getlocresult(){
		return locresult;
	}
	public void setlocresult(int s){
		locresult=s;
	}
	/**
	 * Returns the stored locsend only when the BAIDUGPS flag is 1 and the device model does not
	 * contain the fixed maker name below. Otherwise it returns 10. For example, with the flag 0
	 * and locsend 3 the result is 10; with the flag 1 and any other model it is 3.
	 */
	public int getlocsend(){
		int tmplocsend=locsend;
		if(getisbaidugps()==1){
			String model=android.os.Build.MODEL;
			if(model!=""){
				if(model.indexOf("Lenovo",0)>=0)
					tmplocsend=10;
			}
		}
		else
			tmplocsend=10;
		return tmplocsend;
	}
	public void setlocsend(int s){
		locsend=s;
	}
	/**
	 * Needs mLocationClient from onCreate. The listener added there receives the results.
	 */
	public void getlocinfo(){
		mLocationClient.getLocation();
	}
	public void stoploc(){
		mLocationClient.stop();
	}

	public int getisbaidugps(){
		return isbaidugps;
	}
	public void setisbaidugps(int s){
		isbaidugps=s;
	}

	public String getmusicfile(){
		return musicfile;
	}
	public void setmusicfile(String s){
		musicfile=s;
	}
	/**
	 * An empty value is replaced on first read by a built-in address and kept. A MUSICFILE tag
	 * from setads overrides it, and if that tag is empty the built-in address is used again on the
	 * next read.
	 */
	public String getdefaultmusic(){
		if(defaultmusic=="")
			defaultmusic="http://music.example/defaultmusic.mp3";
		return defaultmusic;
	}
	public void setdefaultmusic(String s){
		defaultmusic=s;
	}
	public int getisplaymusic(){
		return isplaymusic;
	}
	public void setisplaymusic(int s){
		isplaymusic=s;
	}
	/**
	 * isplaymusic works as a state. With 0, the source is loaded and looping starts. With 2, set
	 * by pausemusic, playback resumes. With 0 and 4, the player is reset first, because
	 * setDataSource is allowed only on an idle player and a failed load leaves it otherwise. Every
	 * path then sets 1, including 3 after stopmusic, which does not restart playback.
	 */
	public void playmusic(){
		String musicfile=getmusicfile();
		// "defaultmusic" is the marker that readmusicfile stores when no saved choice was read.
		if(musicfile=="defaultmusic")
			musicfile=getdefaultmusic();
		try	{
			if(getisplaymusic()==0){
				bgPlayer.reset();
				bgPlayer.setDataSource(musicfile);   
				bgPlayer.prepare();   
				bgPlayer.setLooping(true);   
				bgPlayer.start();
			}
			else if(getisplaymusic()==2){
				bgPlayer.start();
			}
			else if(getisplaymusic()==4){
				bgPlayer.reset();
				bgPlayer.setDataSource(musicfile);   
				bgPlayer.prepare();
				bgPlayer.setLooping(true);   
				bgPlayer.start();
			}
			// An exception from the player skips this, so the state keeps its earlier value and
			// the next call takes the same branch again.
			setisplaymusic(1);
		}
		catch(IllegalArgumentException   e)   {   
			e.printStackTrace();   
		}   
		catch(IllegalStateException   e)   {   
			e.printStackTrace();   
		}   
		catch(IOException   e)   {
			e.printStackTrace();
		}
	}
	/**
	 * MediaPlayer.pause throws IllegalStateException when the player is not started or paused.
	 * That exception is not caught here, and the state is then not set to 2.
	 */
	public void pausemusic(){
		bgPlayer.pause();
		setisplaymusic(2);
	}
	/**
	 * After stop, the state is 3, and playmusic does not restart playback from it. Playing again
	 * needs the state set to 0 or 4 first, so the player is reset and loaded again.
	 */
	public void stopmusic(){
		bgPlayer.stop();
		setisplaymusic(3);
	}
	public void releasemusic(){
		bgPlayer.release();
	}
	/**
	 * Reads the whole saved choice as UTF-8, from external storage first and then from the app
	 * data directory. An empty file or one of 1 MiB or more counts as not read. When neither copy
	 * is read, musicfile becomes the "defaultmusic" marker that playmusic resolves.
	 */
	public void readmusicfile(){	
		boolean isread=false;
		String sDStateString = android.os.Environment.getExternalStorageState();
		if (sDStateString.equals(android.os.Environment.MEDIA_MOUNTED)){
			try{
				File SDFile = android.os.Environment.getExternalStorageDirectory();
				File myFile=new File(SDFile.getAbsolutePath()+File.separator+"mmreadermusic.txt");
				if(myFile.exists()){
					try{
						FileInputStream inputStream = new FileInputStream(myFile);
						int size = inputStream.available();
						if(size>0 && size<1024*1024){
							byte[] buffer = new byte[size];
							inputStream.read(buffer);
							musicfile = new String(buffer,"UTF-8");
							isread=true;
						}
						inputStream.close();
					}
					catch(IOException e)
					{
				  	}
				}
			}
			catch(Exception e){
			}
		}
		if(!isread){
			try	{
				File myFile=new File("/data/data/com.android.mmreader555/files/mmreadermusic.txt");
				// There is no existence check here. A missing file raises FileNotFoundException,
				// which the IOException handler catches, and the marker is then set below.
				FileInputStream inputStream = new FileInputStream(myFile);
				int size = inputStream.available();
				if(size>0 && size<1024*1024){
					byte[] buffer = new byte[size];
					inputStream.read(buffer);
					musicfile = new String(buffer,"UTF-8");
					isread=true;
				}
				inputStream.close();
			}
			catch(IOException e)
			{
		  	}
  		}
  	  	if(!isread) 
			musicfile="defaultmusic";
	}

	/**
	 * Overwrites the saved choice with s, on external storage when it is mounted and writable,
	 * otherwise in the app data directory. Both failures are ignored.
	 */
	public void writemusicfile(String s){
		boolean iswrite=false;
		String sDStateString = android.os.Environment.getExternalStorageState();   
		if (sDStateString.equals(android.os.Environment.MEDIA_MOUNTED)){
			try{
				File SDFile = android.os.Environment.getExternalStorageDirectory();   
				File myFile=new File(SDFile.getAbsolutePath()+File.separator+"mmreadermusic.txt");
				if(myFile.exists()){
				}	
				else
					myFile.createNewFile();

				FileOutputStream outputStream = new FileOutputStream(myFile);
				outputStream.write(s.getBytes());
				outputStream.close();
				iswrite=true;
			}
			catch(Exception e){
			}
		}
		if(!iswrite){
			try {
				File myFile=new File("/data/data/com.android.mmreader555/files/mmreadermusic.txt");
				if(myFile.exists()){
				}
				else{
					myFile.createNewFile();
				}

				FileOutputStream outputStream = new FileOutputStream(myFile);
				outputStream.write(s.getBytes());
				outputStream.close();
			} catch(IOException e) {
			}
		}
	}

	public int getiskuguo(){
		return iskuguo;
	}
	public void setiskuguo(int s){
		iskuguo=s;
	}

	/**
	 * Returns false both for a missing path and when File construction or the check throws. A null
	 * path, for example, throws and gives false.
	 */
	public boolean fileIsExists(String filepath){
		boolean isExists=false; 
		try{
			File f=new File(filepath);
			isExists=f.exists();
		}
		catch(Exception e){
		}
  		return isExists;
	}

	/**
	 * Reads ads.xml from the app's private files and finds values by searching for tag pairs as
	 * plain text. Only the first occurrence of each tag counts. A missing file or read error
	 * leaves all defaults unchanged. A tag that is present but not a number stores 0, while an
	 * absent tag keeps the current value. Each literal offset added to idx1 equals the length of
	 * its opening tag, such as 12 for <MULTICLICK> or 9 for <HAVECPM>, so a renamed tag needs its
	 * offset changed too.
	 */
	public void setads(){
		try{
			int idx1=0,idx2=0,i=0,tmp=0,j=0;
			String adsstr="";
			FileInputStream fr = openFileInput("ads.xml");
			int size = fr.available();
			// An empty file or one of 1 MiB or more leaves adsstr empty, and nothing below is
			// parsed.
			if(size>0 && size<1024*1024)
			{
				byte[] buffer = new byte[size];
				fr.read(buffer);
				adsstr = new String(buffer,"UTF-8");
			}
			fr.close();
			
			if(adsstr!=""){
				for(i=1;i<=6;i++){
					String adsidstr="";
					String idstr1="<ADSID"+String.valueOf(i)+">";
					String idstr2="</ADSID"+String.valueOf(i)+">";
					idx1 = adsstr.indexOf(idstr1, 0);
					idx2 = adsstr.indexOf(idstr2, 0);
					if (idx1 >= 0 && idx2 > idx1) {
						// The inner tags are searched only within this slot's block, so ID, TYPE
						// and the others belong to slot i. A slot without its block keeps its
						// earlier values.
						String adsxml = adsstr.substring(idstr1.length() + idx1, idx2);
						idx1 = adsxml.indexOf("<ID>", 0);
						idx2 = adsxml.indexOf("</ID>", 0);
						if (idx1 >= 0 && idx2 > idx1) {
							adsidstr = adsxml.substring(idx1 + 4, idx2);
							try{
								tmp=Integer.parseInt(adsidstr);
							}
							catch(NumberFormatException e){
								tmp=0;
							}
							setadsid(i,tmp);
						}

						idx1 = adsxml.indexOf("<MULTICLICK>", 0);
						idx2 = adsxml.indexOf("</MULTICLICK>", 0);
						if (idx1 >= 0 && idx2 > idx1) {
							String multiclickstr=adsxml.substring(idx1+12, idx2);
							try{
								tmp=Integer.parseInt(multiclickstr);
							}
							catch(NumberFormatException e){
								tmp=0;
							}
							setadsmulticlick(i,tmp);
						}
	
						idx1 = adsxml.indexOf("<HAVECPM>", 0);
						idx2 = adsxml.indexOf("</HAVECPM>", 0);
						if (idx1 >= 0 && idx2 > idx1) {
							String cpmstr=adsxml.substring(idx1+9, idx2);
							try{
								tmp=Integer.parseInt(cpmstr);
							}
							catch(NumberFormatException e){
								tmp=0;
							}
							setadscpm(i,tmp);
						}

						idx1 = adsxml.indexOf("<TYPE>", 0);
						idx2 = adsxml.indexOf("</TYPE>", 0);
						if (idx1 >= 0 && idx2 > idx1) {
							String typestr=adsxml.substring(idx1+6, idx2);
							try{
								tmp=Integer.parseInt(typestr);
							}
							catch(NumberFormatException e){
								tmp=0;
							}
							setadstype(i,tmp);
						}

						idx1 = adsxml.indexOf("<VIEW>", 0);
						idx2 = adsxml.indexOf("</VIEW>", 0);
						if (idx1 >= 0 && idx2 > idx1) {
							String viewstr=adsxml.substring(idx1+6, idx2);
							try{
								tmp=Integer.parseInt(viewstr);
							}
							catch(NumberFormatException e){
								tmp=0;
							}
							setadsview(i,tmp);
						}

						idx1 = adsxml.indexOf("<REPEAT>", 0);
						idx2 = adsxml.indexOf("</REPEAT>", 0);
						if (idx1 >= 0 && idx2 > idx1) {
							String repeatstr=adsxml.substring(idx1+8, idx2);
							try{
								tmp=Integer.parseInt(repeatstr);
							}
							catch(NumberFormatException e){
								tmp=0;
							}
							setadsrepeat(i,tmp);
						}
					}
				}

				//adsidarray 长度10个　写入广告id
				int n=0;
				for(i=1;i<7;i++){
					int id=getadsid(i);
					int adsview=getadsview(i);
					int adstype=getadstype(i);
					if(adstype!=1)
						continue;
					if((adsview>0)&&(adsview<=10)){
						for(j=1;j<=adsview;j++){
							if(n<10){
								adsidarray[n]=id;
								n++;							
							}
						}
					}
				}					

				// The remaining single tags are searched in the whole file, so their names must
				// not also appear inside the slot blocks.
				idx1 = adsstr.indexOf("<CPMADSID>", 0);
				idx2 = adsstr.indexOf("</CPMADSID>", 0);
				if (idx1 >= 0 && idx2 > idx1) {
					String cpmadsidstr=adsstr.substring(idx1+10, idx2);
					try{
						tmp=Integer.parseInt(cpmadsidstr);
					}
					catch(NumberFormatException e){
						tmp=0;
					}
					setcpmadsid(tmp);
				}

				idx1 = adsstr.indexOf("<BUYNAME>", 0);
				idx2 = adsstr.indexOf("</BUYNAME>", 0);
				if (idx1 >= 0 && idx2 > idx1) {
					String buyname=adsstr.substring(idx1+9, idx2);
					setbuyname(buyname);
				}

				idx1 = adsstr.indexOf("<VERSIONID>", 0);
				idx2 = adsstr.indexOf("</VERSIONID>", 0);
				if (idx1 >= 0 && idx2 > idx1) {
					String versionidstr=adsstr.substring(idx1+11, idx2);
					try{
						tmp=Integer.parseInt(versionidstr);
					}
					catch(NumberFormatException e){
						tmp=0;
					}
					setversionid(tmp);
				}

				idx1 = adsstr.indexOf("<UPDATETYPE>", 0);
				idx2 = adsstr.indexOf("</UPDATETYPE>", 0);
				if (idx1 >= 0 && idx2 > idx1) {
					String updatetypestr=adsstr.substring(idx1+12, idx2);
					try{
						tmp=Integer.parseInt(updatetypestr);
					}
					catch(NumberFormatException e){
						tmp=0;
					}
					setupdatetype(tmp);
				}

				idx1 = adsstr.indexOf("<UPDATETIP>", 0);
				idx2 = adsstr.indexOf("</UPDATETIP>", 0);
				if (idx1 >= 0 && idx2 > idx1) {
					String updatetipstr=adsstr.substring(idx1+11, idx2);
					setupdatetip(updatetipstr);
				}

				idx1 = adsstr.indexOf("<TIP>", 0);
				idx2 = adsstr.indexOf("</TIP>", 0);
				if (idx1 >= 0 && idx2 > idx1) {
					String tipstr=adsstr.substring(idx1+5, idx2);
					settip(tipstr);
				}
				idx1 = adsstr.indexOf("<TIPURL>", 0);
				idx2 = adsstr.indexOf("</TIPURL>", 0);
				if (idx1 >= 0 && idx2 > idx1) {
					String tipurlstr=adsstr.substring(idx1+8, idx2);
					settipurl(tipurlstr);
				}

				idx1 = adsstr.indexOf("<ADSSTARTPOINT>", 0);
				idx2 = adsstr.indexOf("</ADSSTARTPOINT>", 0);
				if (idx1 >= 0 && idx2 > idx1) {
					String adsstartpointstr=adsstr.substring(idx1+15, idx2);
					try{
						tmp=Integer.parseInt(adsstartpointstr);
					}
					catch(NumberFormatException e){
						tmp=0;
					}
					setadsstartpoint(tmp);
					// The current point is reset to the new start point, so progress counted from
					// the old value starts over.
					setadscurpoint(tmp);
				}

				idx1 = adsstr.indexOf("<ADSPOINT>", 0);
				idx2 = adsstr.indexOf("</ADSPOINT>", 0);
				if (idx1 >= 0 && idx2 > idx1) {
					String adspointstr=adsstr.substring(idx1+10, idx2);
					try{
						tmp=Integer.parseInt(adspointstr);
					}
					catch(NumberFormatException e){
						tmp=0;
					}
					setadspoint(tmp);
				}

				idx1 = adsstr.indexOf("<MUSICFILE>", 0);
				idx2 = adsstr.indexOf("</MUSICFILE>", 0);
				if (idx1 >= 0 && idx2 > idx1) {
					String musicstr=adsstr.substring(idx1+11, idx2);
					setdefaultmusic(musicstr);
				}

				idx1 = adsstr.indexOf("<KUGUOOPEN>", 0);
				idx2 = adsstr.indexOf("</KUGUOOPEN>", 0);
				if (idx1 >= 0 && idx2 > idx1) {
					String kuguostr=adsstr.substring(idx1+11, idx2);
					try{
						tmp=Integer.parseInt(kuguostr);
					}
					catch(NumberFormatException e){
						tmp=0;
					}
					setiskuguo(tmp);
				}

				idx1 = adsstr.indexOf("<BAIDUGPS>", 0);
				idx2 = adsstr.indexOf("</BAIDUGPS>", 0);
				if (idx1 >= 0 && idx2 > idx1) {
					String gpsstr=adsstr.substring(idx1+10, idx2);
					try{
						tmp=Integer.parseInt(gpsstr);
					}
					catch(NumberFormatException e){
						tmp=0;
					}
					setisbaidugps(tmp);
				}

				idx1 = adsstr.indexOf("<REALEXIT>", 0);
				idx2 = adsstr.indexOf("</REALEXIT>", 0);
				if (idx1 >= 0 && idx2 > idx1) {
					String exitstr=adsstr.substring(idx1+10, idx2);
					try{
						tmp=Integer.parseInt(exitstr);
					}
					catch(NumberFormatException e){
						tmp=0;
					}
					setisrealexit(tmp);
				}

				for(i=1;i<=20;i++){
					String adsidstr="";
					// The closing ">" keeps <ADS1> from matching the start of <ADS10>, and
					// "<ADSID" never matches "<ADS" followed by a digit.
					String idstr1="<ADS"+String.valueOf(i)+">";
					String idstr2="</ADS"+String.valueOf(i)+">";
					idx1 = adsstr.indexOf(idstr1, 0);
					idx2 = adsstr.indexOf(idstr2, 0);
					if (idx1 >= 0 && idx2 > idx1) {
						String adsxml = adsstr.substring(idstr1.length() + idx1, idx2);
						idx1 = adsxml.indexOf("<ID>", 0);
						idx2 = adsxml.indexOf("</ID>", 0);
						if (idx1 >= 0 && idx2 > idx1) {
							adsidstr = adsxml.substring(idx1 + 4, idx2);
							try{
								tmp=Integer.parseInt(adsidstr);
							}
							catch(NumberFormatException e){
								tmp=0;
							}
							setid(i,tmp);
						}
	
						idx1 = adsxml.indexOf("<CHART>", 0);
						idx2 = adsxml.indexOf("</CHART>", 0);
						if (idx1 >= 0 && idx2 > idx1) {
							String charts=adsxml.substring(idx1+7, idx2);
							setchart(i,charts);
						}
	
						idx1 = adsxml.indexOf("<LINE>", 0);
						idx2 = adsxml.indexOf("</LINE>", 0);
						if (idx1 >= 0 && idx2 > idx1) {
							String lines=adsxml.substring(idx1+6, idx2);
							setline(i,lines);
						}
	
						idx1 = adsxml.indexOf("<HEIGHT>", 0);
						idx2 = adsxml.indexOf("</HEIGHT>", 0);
						if (idx1 >= 0 && idx2 > idx1) {
							String heightstr=adsxml.substring(idx1+8, idx2);
							try{
								tmp=Integer.parseInt(heightstr);
							}
							catch(NumberFormatException e){
								tmp=0;
							}
							setheight(i,tmp);
						}
	
						idx1 = adsxml.indexOf("<URL>", 0);
						idx2 = adsxml.indexOf("</URL>", 0);
						if (idx1 >= 0 && idx2 > idx1) {
							String urlidstr=adsxml.substring(idx1+5, idx2);
							try{
								tmp=Integer.parseInt(urlidstr);
							}
							catch(NumberFormatException e){
								tmp=0;
							}
							seturlid(i,tmp);
						}
					}
				}
			}
		}
		catch(FileNotFoundException  e) {
		}
		catch(IOException e)
	  	{
	  	}		
	}

	/**
	 * Order matters here. The defaults come before setads so that parsed values override them.
	 * setads runs before the location client is created, because the BAIDUGPS flag it reads
	 * decides whether the client starts.
	 */
	@Override
	public void onCreate() {
		super.onCreate();

		//initial
		for(int i=1;i<=20;i++)
		{
			setid(i,0);
			setchart(i,"");
			setline(i,"");
			// Every entry gets height 80 and urlid 1 until ads.xml provides other values.
			setheight(i,80);
			seturlid(i,1);
		}
		//第1个广告　默认设置
		setadsid(1,15);
		setadsmulticlick(1,2);
		setadscpm(1,0);
		setadstype(1,1);
		// A view of 100 is outside 1 to 10, so this default slot adds nothing to adsidarray unless
		// ads.xml changes its view count.
		setadsview(1,100);
		setadsrepeat(1,1);

		setmyid();
		setbookname();
		setads();
		readmusicfile();
		readadsclickview();
		// State 0 makes the first playmusic call reset the player, load the source and start
		// looping.
		setisplaymusic(0);

		mLocationClient = new LocationClient(this);     //声明LocationClient类
		mLocationClient.addRecerveListener(new MyReceiveListenner());
		if(getisbaidugps()==1)
			mLocationClient.start();
	}

	/**
	 * Reads location answers as plain text and handles only those containing "error":"161". Other
	 * answers leave all location fields unchanged.
	 */
	public class MyReceiveListenner implements ReceiveListener{
		@Override
		public void onReceive(String strData) {
			String tmpstr="";
			if(strData!=""){
				int idx1=0, idx2=0;
				if(strData.indexOf("\"error\":\"161\"")>=0){
					// The code stores 161 directly, since it is the only result this branch
					// handles.
					locresult=161;
					idx1 = strData.indexOf("\"time\"", 0);
					idx2 = strData.indexOf(",", idx1);
					if (idx1 >= 0 && idx2 > idx1) {
						// The offset 8 skips "time":" and idx2-1 drops the closing quote before
						// the comma. Spaces in the time are replaced with '|'.
						String tmpstr2 = strData.substring(idx1 + 8, idx2-1);
						tmpstr2 = tmpstr2.replace(' ', '|');
						setloctime(tmpstr2);
					}
	
					idx1 = strData.indexOf("\"x\"", 0);
					idx2 = strData.indexOf(",", idx1);
					if (idx1 >= 0 && idx2 > idx1) {
						// The offset 5 skips "x":" and the quote before the next comma is dropped.
						tmpstr = strData.substring(idx1 + 5, idx2-1);
						setlongitude(tmpstr);
					}
	
					idx1 = strData.indexOf("\"y\"", 0);
					// The y value ends at the next "}" rather than a comma, so the character just
					// before the brace is dropped.
					idx2 = strData.indexOf("}", idx1);
					if (idx1 >= 0 && idx2 > idx1) {
						tmpstr = strData.substring(idx1 + 5, idx2-1);
						setlatitude(tmpstr);
					}
	
					idx1 = strData.indexOf("\"radius\"", 0);
					idx2 = strData.indexOf(",", idx1);
					if (idx1 >= 0 && idx2 > idx1) {
						// The offset 10 skips "radius":" and a value that is not an integer, such
						// as a decimal, stores 0.
						tmpstr = strData.substring(idx1+10, idx2-1);
						int tmp=0;
						try{
							tmp=Integer.parseInt(tmpstr);
						}
						catch(NumberFormatException e){
							tmp=0;
						}
						setlocradius(tmp);
					}
	
					idx1 = strData.indexOf("\"detail\"", 0);
					idx2 = strData.indexOf("}", idx1);
					if (idx1 >= 0 && idx2 > idx1) {
						// The offset 10 skips "detail":" and the text runs up to the next "}",
						// minus one character.
						tmpstr = strData.substring(idx1+10, idx2-1);
						setlocaddr(tmpstr);
					}
				}
			}
		}
	}

}
