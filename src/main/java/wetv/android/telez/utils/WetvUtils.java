/*
 * Groups static helpers for an Android app that share no state and never call one another, so
 * callers may use them in any order. One asks the telephony service for a device software version
 * and reports whether it is absent. One shifts a date by whole calendar days, and one drains a
 * character stream into a String. The largest is a fixed lookup from an integer channel id to a
 * display name, built as a single switch. Nothing is cached, and each result depends only on the
 * arguments and, for the first two, the device and default time zone.
 */
package wetv.android.telez.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.IOException;
import java.io.Reader;
import java.util.Calendar;
import java.util.Date;

/**
 * Declared abstract and given only static members, so code cannot create it with new and reaches
 * every helper through the class name.
 */
public abstract class WetvUtils
{
	/**
	 * Return true when the telephony service reports no device software version.
	 */
	public static boolean CheckIfDebug(Context i_ContextParent)
	{
		// Starts false so a missing telephony service gives false instead of true; only a present
		// service with a null version flips it.
		boolean ret_result = false;

		// getSystemService returns null when the device or context offers no telephony service,
		// which the check below handles; a null context fails here with a NullPointerException
		// before any lookup.
		TelephonyManager telephonyManager = (TelephonyManager) i_ContextParent.getSystemService(Context.TELEPHONY_SERVICE);

		// Skipping the version query when the manager is null keeps the method from throwing on
		// hardware without telephony; the result then stays false.
		if (telephonyManager != null)
		{
			// Nothing here catches exceptions, so any exception the platform raises from this
			// query reaches the caller instead of turning into a boolean.
			String version = telephonyManager.getDeviceSoftwareVersion();
			// Only nullness is tested: any non-null value, whatever its content, gives false, and
			// a null gives true.
			ret_result = version == null;
		}

		// Two paths lead to false (no manager, or a non-null version) and one leads to true, so a
		// false result cannot tell the caller which case happened.
		return ret_result;
	}

	/**
	 * Add i_nbDays days to input date and return the computed date
	 */
	public static Date addDays(Date i_Date, int i_nbDays) 
	{
		// Calendar.getInstance uses the default time zone and locale, so the day boundaries below
		// follow the device settings rather than UTC.
		Calendar cal = Calendar.getInstance();
		// Only the instant of the input is read into the calendar, so the caller's Date object is
		// left unchanged; a null date fails inside setTime.
		cal.setTime(i_Date);
		// Adding to DATE carries across month and year ends: day 30 of a 31-day month plus 3 gives
		// day 2 of the next month, and a negative count moves backward the same way; time of day
		// is kept in local wall-clock terms, so across a daylight-saving change the elapsed
		// milliseconds differ from 24 hours per day.
		cal.add(Calendar.DATE, i_nbDays);
		// getTime builds a fresh Date from the calendar, so the returned value and the argument
		// are separate objects.
		return cal.getTime();
	} 
	
	/**
	 * Read all characters from the specified Reader and return them as a String
	 */
	public static String readAll(Reader rd) throws IOException 
	{
    	// Collects the characters in read order; an empty reader leaves it empty, so the method
    	// returns an empty string rather than null.
    	StringBuilder sb = new StringBuilder();
    	
    	// Holds each value from read(), which is either a UTF-16 unit from 0 to 65535 or -1 at end
    	// of stream; the starting 0 is overwritten before it is used.
    	int cp = 0;
    	// Reads one unit per call until -1, so the method blocks until the stream ends; an
    	// IOException stops the loop and propagates, discarding what was already gathered, and the
    	// reader is not closed here, so the caller keeps ownership of it.
    	while ((cp = rd.read()) != -1) 
    	{
    		// The cast cannot lose data because any value reaching here lies in the char range; a
    		// character outside the basic plane arrives as two surrogate units that are appended
    		// in order, so it survives intact.
    		sb.append((char) cp);
    	}
    	
    	// Copies the buffer into an immutable String holding exactly the characters read, with no
    	// trimming or line-ending changes.
    	return sb.toString();
  	}

	/**
	 * Maps a numeric channel id to its display name through one switch in which every case assigns
	 * a single literal and breaks, so no case falls through into another. Ids without a case,
	 * including negatives, the listed gaps and anything above the highest case, leave the result
	 * at its initial empty string, and every listed case yields a non-empty name. Names are
	 * returned exactly as written, with prefixes, mixed case, punctuation and trailing spaces
	 * kept. Several names repeat under different ids, so the mapping cannot be reversed by name: a
	 * text lookup can find more than one id.
	 */
	public static String GetChannelName(int channId)
	{
		// Starts empty and serves as the result for every id without a case, since the switch has
		// no default branch.
		String ret = "";
		// Case labels are distinct integers but not a continuous range; each id is checked against
		// the fixed set below with no arithmetic on the value.
		switch (channId)
		{
			// Id 0 has its own entry, so it returns a non-empty name, unlike the unlisted ids 4
			// through 11.
			case  0:ret="ZERO_CHANN"; break;
			// Ids 1 to 3 form the first unbroken run; a caller iterating from 1 meets empty
			// results as soon as it reaches 4.
			case  1:ret="TF1"; break;
			case  2:ret="FRANCE 2"; break;
			case  3:ret="FRANCE 3"; break;
			// Ids jump from 3 to 12 here; 4 through 11 have no case and return the empty string.
			case 12:ret="ANTENNE 2"; break;
			case 13:ret="M6"; break;
			case 14:ret="ARTE"; break;
			case 15:ret="TSR"; break;
			case 16:ret="CANAL +"; break;
			case 17:ret="LA5"; break;
			case 18:ret="LA SEPT"; break;
			case 19:ret="RTL TVI"; break;
			case 20:ret="TELE 21"; break;
			case 21:ret="PLANETE +"; break;
			case 22:ret="PARIS PREMIERE"; break;
			case 23:ret="CINE SPECTACLES"; break;
			case 24:ret="LA UNE"; break;
			case 25:ret="CINE FOLIES"; break;
			case 26:ret="JIMMY"; break;
			case 27:ret="TV5 MONDE FBS"; break;
			// First name carrying the Z_SUPP_ prefix; like every prefix in this table it is part
			// of the returned text, so callers comparing names must include it.
			case 28:ret="Z_SUPP_RTL CABLE"; break;
			// Ids 29 and 30 have no case and return empty. This name and the one for id 33 share a
			// stem but differ in the parenthesized suffix, so an exact comparison treats them as
			// two names.
			case 31:ret="RTL 9"; break;
			case 32:ret="CINE CINEFIL"; break;
			// The parenthesized text is part of the stored name and is returned verbatim; nothing
			// here strips it.
			case 33:ret="RTL 9 (VERIFIER)"; break;
			case 34:ret="SERIE CLUB"; break;
			// Id 35 has no case and falls through to the empty result.
			case 36:ret="TV6"; break;
			case 37:ret="ARTE 21"; break;
			case 38:ret="SPORTS 21"; break;
			case 39:ret="RTL"; break;
			// Id 40 is unlisted and returns the empty string.
			case 41:ret="RTL TELEVISION"; break;
			case 42:ret="LA DEUX"; break;
			case 43:ret="RTL PLUS"; break;
			// Ids 44 through 47 have no case; the next mapped id after 43 is 48.
			case 48:ret="TEVA"; break;
			case 49:ret="FESTIVAL"; break;
			case 50:ret="SUISSE4"; break;
			case 51:ret="TSR2"; break;
			// Differs from the name for id 16 only by the suffix in parentheses, so the two ids
			// stay distinguishable by text.
			case 52:ret="CANAL + (Belge)"; break;
			case 53:ret="FRANCE SUPERVISION"; break;
			case 54:ret="POLAR"; break;
			case 55:ret="XXL"; break;
			case 56:ret="CINE PALACE"; break;
			case 57:ret="RIRE"; break;
			case 58:ret="ROMANCE"; break;
			case 59:ret="AB1"; break;
			case 60:ret="CINESTAR1"; break;
			case 61:ret="CINESTAR2"; break;
			case 62:ret="CINETOILE"; break;
			case 63:ret="ACTION"; break;
			// The same text is returned for id 513, so a reverse lookup by this name matches two
			// ids.
			case 64:ret="DISNEY CHANNEL"; break;
			// Uses a lowercase zz_ prefix while later entries use uppercase ZZ_; a case-sensitive
			// comparison treats the two prefixes as different.
			case 65:ret="zz_LA UNE"; break;
			case 66:ret="zz_LA DEUX"; break;
			case 67:ret="CLUB RTL"; break;
			case 68:ret="CINE CINEMA"; break;
			case 69:ret="FRANCE 5"; break;
			case 70:ret="TMC"; break;
			case 71:ret="VOYAGE"; break;
			case 72:ret="TNT"; break;
			case 73:ret="COMEDIE +"; break;
			case 74:ret="13EME RUE"; break;
			case 75:ret="CINE CINEMA II"; break;
			case 76:ret="CINE CINEMA III"; break;
			case 77:ret="CANAL + JAUNE"; break;
			case 78:ret="CANAL + BLEU"; break;
			case 79:ret="HISTOIRE"; break;
			case 80:ret="ODYSSEE"; break;
			case 81:ret="CANAL + VERT"; break;
			case 82:ret="SEASONS +"; break;
			// Id 477 returns identical text, so this name is shared by two ids.
			case 83:ret="EUROSPORT"; break;
			case 84:ret="CINE CLASSICS"; break;
			case 85:ret="MCM"; break;
			case 86:ret="MEZZO"; break;
			case 87:ret="CANAL J"; break;
			case 88:ret="MANGAS"; break;
			case 89:ret="ANIMAUX"; break;
			// The stored name ends with a space, which is returned too; an exact match against the
			// name without it fails unless the caller trims.
			case 90:ret="TELETOON + "; break;
			case 91:ret="FOX KIDS"; break;
			case 92:ret="PLANETE FORUM"; break;
			case 93:ret="CARTOON NETWORK"; break;
			case 94:ret="AB SPORT"; break;
			case 95:ret="MULTIVISION 1"; break;
			// Id 482 returns the same text, so this name alone cannot tell the two ids apart.
			case 96:ret="MTV"; break;
			case 97:ret="MUZZIK"; break;
			case 98:ret="MULTIVISION 2"; break;
			case 99:ret="MULTIVISION 3"; break;
			case 100:ret="MULTIVISION 4"; break;
			case 101:ret="MULTIVISION 5"; break;
			case 102:ret="MULTIVISION 6"; break;
			case 103:ret="MULTIVISION 7"; break;
			case 104:ret="KIOSQUE 1"; break;
			case 105:ret="KIOSQUE 2"; break;
			case 106:ret="KIOSQUE 3"; break;
			case 107:ret="KIOSQUE 4"; break;
			case 108:ret="KIOSQUE 5"; break;
			case 109:ret="KIOSQUE 6"; break;
			case 110:ret="KIOSQUE 7"; break;
			case 111:ret="KIOSQUE 8"; break;
			case 112:ret="KIOSQUE 9"; break;
			case 113:ret="KIOSQUE 10"; break;
			case 114:ret="KIOSQUE"; break;
			case 115:ret="M6 MUSIC"; break;
			case 116:ret="FUN TV"; break;
			case 117:ret="NOSTALGIE"; break;
			case 118:ret="BBC WORLD"; break;
			case 119:ret="BBC ENTERTAINMENT"; break;
			case 120:ret="RAI 1"; break;
			case 121:ret="ZDF"; break;
			case 122:ret="RTPI"; break;
			case 123:ret="TVE INTERNATIONALE"; break;
			case 124:ret="ESCALES"; break;
			case 125:ret="RFO SAT"; break;
			case 126:ret="REGIONS"; break;
			case 127:ret="CHASSE & PECHE"; break;
			case 128:ret="ARD"; break;
			// Ids 129 and 1000 return this same name.
			case 129:ret="BBC1"; break;
			// Ids 130 and 999 return this same name.
			case 130:ret="BBC2"; break;
			case 131:ret="C9 TELEVISION"; break;
			case 132:ret="KETNET/CANVAS"; break;
			case 133:ret="DRS"; break;
			case 134:ret="EUROSPORT INTERNATIONAL"; break;
			case 135:ret="FRANCE 3-LORRAINE CHAMPAGNE-ARDENNE"; break;
			case 136:ret="FRANCE 3-NORD PAS-DE-CALAIS PICARDIE"; break;
			case 137:ret="KA2"; break;
			case 138:ret="AB MOTEURS"; break;
			case 139:ret="NOS 1"; break;
			case 140:ret="NOS 2"; break;
			case 141:ret="NOS 3"; break;
			case 142:ret="PATHE SPORTS"; break;
			case 143:ret="RAI 2"; break;
			case 144:ret="RAI 3"; break;
			case 145:ret="RSI LA 1"; break;
			case 146:ret="SWF 3"; break;
			case 147:ret="VRT1"; break;
			case 148:ret="VTM"; break;
			case 149:ret="WDR"; break;
			case 150:ret="VIER"; break;
			case 151:ret="NATIONAL GEOGRAPHIC BE"; break;
			case 152:ret="ENCYCLOPEDIA"; break;
			case 153:ret="CHAINE HISTOIRE"; break;
			case 154:ret="MUSIQUE CLASSIQUE"; break;
			case 155:ret="LCI"; break;
			case 156:ret="MCM AFRICA"; break;
			case 157:ret="VH1"; break;
			case 158:ret="EQUIPE TV"; break;
			case 159:ret="TV1"; break;
			case 160:ret="EVENT TV"; break;
			case 161:ret="LTA"; break;
			case 162:ret="CANAL + BLEU (Belge)"; break;
			case 163:ret="CANAL + JAUNE (Belge)"; break;
			case 164:ret="KETNET"; break;
			case 165:ret="CINE FAZ"; break;
			case 166:ret="BET ON JAZZ"; break;
			case 167:ret="SAT 1"; break;
			case 168:ret="3 SAT"; break;
			case 169:ret="PRO 7"; break;
			case 170:ret="PLANETE 2"; break;
			case 171:ret="CNN INTERNATIONAL"; break;
			case 172:ret="TCM FRANCE"; break;
			case 173:ret="RFM TV"; break;
			case 174:ret="EURONEWS"; break;
			case 175:ret="DEMAIN"; break;
			case 176:ret="CLUB TELEACHAT"; break;
			case 177:ret="EQUIDIA"; break;
			case 178:ret="GAME ONE"; break;
			case 179:ret="I-TELE"; break;
			case 180:ret="INFO SPORT"; break;
			case 181:ret="SHOPPING AVENUE"; break;
			case 182:ret="LA CHAINE METEO"; break;
			case 183:ret="CANAL 33"; break;
			case 184:ret="TLM"; break;
			case 185:ret="TLT"; break;
			case 186:ret="BLOOMBERG TV"; break;
			case 187:ret="CANAL ASSEMBLEE"; break;
			// Id 188 has no case and returns empty.
			case 189:ret="SIC"; break;
			case 190:ret="SPORT 1"; break;
			// Shared with id 767, which returns identical text.
			case 191:ret="TV3"; break;
			case 192:ret="TMC IT"; break;
			case 193:ret="TVE 1"; break;
			case 194:ret="TVE 2"; break;
			case 195:ret="RTL 9 (CABLE-LORRAINE)"; break;
			case 196:ret="FRANCE 5 SAT"; break;
			case 197:ret="ARTE SAT"; break;
			case 198:ret="CNBC"; break;
			case 199:ret="TV BREIZH"; break;
			case 200:ret="MCM INTERNATIONAL"; break;
			case 201:ret="FRANCE 3 ALSACE"; break;
			case 202:ret="FRANCE 3 AQUITAINE"; break;
			case 203:ret="FRANCE 3-BOURGOGNE FRANCHE_COMTE"; break;
			case 204:ret="FRANCE 3 CORSE"; break;
			case 205:ret="FRANCE 3-LIMOUSIN POITOU-CHARENTE"; break;
			case 206:ret="FRANCE 3-NORMANDIE"; break;
			case 207:ret="FRANCE 3-OUEST"; break;
			case 208:ret="FRANCE 3-PARIS ILE-DE-FRANCE CENTRE"; break;
			case 209:ret="FRANCE 3-RHONE-ALPES AUVERGNE"; break;
			case 210:ret="FRANCE 3-SUD"; break;
			case 211:ret="FRANCE 3-MEDITERRANEE"; break;
			case 212:ret="TIJI"; break;
			case 213:ret="TF6"; break;
			// Id 214 is unlisted and yields the empty string.
			case 215:ret="ALLOCINE TELEVISION"; break;
			case 216:ret="CAP CANAL"; break;
			// Ids 217 and 218 have no case; after 216 the next mapped id is 219.
			case 219:ret="FASHION TV"; break;
			case 220:ret="CHANNEL 4"; break;
			case 221:ret="KTO"; break;
			case 222:ret="CUISINE TV"; break;
			case 223:ret="MCM 2"; break;
			case 224:ret="SANTE-VIE"; break;
			case 225:ret="MOTORS TV"; break;
			case 226:ret="TFJ"; break;
			case 227:ret="TPS STAR"; break;
			case 228:ret="NATIONAL GEOGRAPHIC"; break;
			case 229:ret="AB3"; break;
			case 230:ret="EXTREME SPORTS CHANNEL"; break;
			case 231:ret="PLANETE FUTURE"; break;
			case 232:ret="MATCH TV"; break;
			case 233:ret="TVST"; break;
			// Mixed-case names such as this one are not normalized to upper case, so callers see
			// the capitalization written here.
			case 234:ret="MCM Belgique"; break;
			case 235:ret="ZIK"; break;
			case 236:ret="CINE INFO"; break;
			case 237:ret="ALLO CINE INFO"; break;
			case 238:ret="ESPN CLASSIC"; break;
			case 239:ret="CINE + PREMIER"; break;
			case 240:ret="CINE + EMOTION"; break;
			case 241:ret="CINE + FRISSON"; break;
			case 242:ret="CINE CINEMA SUCCES"; break;
			case 243:ret="CINE CINEMA AUTEURS"; break;
			case 244:ret="CINE + CLASSIC"; break;
			case 245:ret="CINE BOX"; break;
			case 246:ret="CINE FX"; break;
			case 247:ret="CINE COMIC"; break;
			case 248:ret="CINE POLAR"; break;
			case 249:ret="TOON DISNEY"; break;
			case 250:ret="PLAYHOUSE DISNEY"; break;
			case 251:ret="PLANETE + THALASSA"; break;
			case 252:ret="SPORT +"; break;
			case 253:ret="AB4"; break;
			case 254:ret="TELETOON +1"; break;
			case 255:ret="TOUTE L'HISTOIRE"; break;
			case 256:ret="PARIS PREMIERE INTERNATIONAL"; break;
			case 257:ret="RTBF SAT."; break;
			case 258:ret="PLAYBOY TV"; break;
			case 259:ret="GOURMET TV"; break;
			case 260:ret="NATIONAL GEOGRAPHIC SAT"; break;
			case 261:ret="DISNEY CHANNEL +1"; break;
			case 262:ret="CANAL 8"; break;
			case 263:ret="TV10"; break;
			case 264:ret="CANAL CHOLET"; break;
			case 265:ret="CINE + PREMIER BE"; break;
			case 266:ret="CINE + FRISSON BE"; break;
			case 267:ret="TFOU"; break;
			case 268:ret="EUREKA"; break;
			// Id 431 maps to the same name.
			case 269:ret="BOOMERANG"; break;
			case 270:ret="LA CHAINE PARLEMENTAIRE"; break;
			case 271:ret="CINE CULTE"; break;
			case 272:ret="CINE EXTREME"; break;
			case 273:ret="HOME CINEMA"; break;
			case 274:ret="CINE FAMILY"; break;
			case 275:ret="CINESTAR"; break;
			case 276:ret="EUROSPORT NEWS"; break;
			case 277:ret="MA PLANETE"; break;
			case 278:ret="MCM TOP"; break;
			case 279:ret="PIWI +"; break;
			case 280:ret="MCM POP"; break;
			case 281:ret="PLUG RTL"; break;
			case 282:ret="CANAL + CINEMA"; break;
			case 283:ret="CANAL + CONFORT"; break;
			case 284:ret="CANAL + SPORT"; break;
			case 285:ret="TRACE TV"; break;
			case 286:ret="LIBERTY TV"; break;
			case 287:ret="SPORZA"; break;
			case 288:ret="CINE + INFO"; break;
			case 289:ret="MULTIVISION 8"; break;
			case 290:ret="PLANETE CHOC"; break;
			case 291:ret="CINE + FAMIZ"; break;
			// Id 519 returns identical text.
			case 292:ret="DISCOVERY CHANNEL"; break;
			case 293:ret="FILLES TV"; break;
			// Id 525 maps to the same name.
			case 294:ret="JETIX"; break;
			case 295:ret="CINE + FAMIZ BE"; break;
			case 296:ret="VIJF"; break;
			case 297:ret="PINK TV"; break;
			case 298:ret="BE 1"; break;
			case 299:ret="BE +1"; break;
			case 300:ret="BE CINE"; break;
			case 301:ret="BE CINE 2"; break;
			case 302:ret="BE SPORT 1"; break;
			case 303:ret="BE SPORT 2"; break;
			case 304:ret="E! ENTERTAINMENT"; break;
			case 305:ret="LA PREMIERE"; break;
			case 306:ret="MUSIQUE 3"; break;
			case 307:ret="VRT KLARA"; break;
			case 308:ret="FRANCE CULTURE"; break;
			// Id 1037 returns the same text as this id.
			case 309:ret="FRANCE MUSIQUE"; break;
			case 310:ret="HOLLANDE 4"; break;
			case 311:ret="WDR 3"; break;
			case 312:ret="CINE + CLASSIC BE"; break;
			case 313:ret="EEN"; break;
			case 314:ret="CANAL + DECALE"; break;
			case 315:ret="PUBLIC SENAT - LCP AN"; break;
			case 316:ret="M6 MUSIC BLACK"; break;
			case 317:ret="M6 MUSIC ROCK"; break;
			case 318:ret="NT1"; break;
			case 319:ret="DIRECT 8"; break;
			case 320:ret="NRJ 12"; break;
			case 321:ret="FRANCE 4"; break;
			case 322:ret="W9"; break;
			case 323:ret="EUROSPORT 2"; break;
			case 324:ret="BEL RTL"; break;
			case 325:ret="Z_SUPP_LA PREMIERE"; break;
			case 326:ret="CONTACT"; break;
			case 327:ret="CONTACT 2"; break;
			case 328:ret="NOSTALGIE BELGE"; break;
			case 329:ret="CLASSIC 21"; break;
			case 330:ret="PURE FM"; break;
			case 331:ret="NRJ BE"; break;
			case 332:ret="FUN BELGE"; break;
			case 333:ret="REALITY TV"; break;
			case 334:ret="BXL"; break;
			case 335:ret="VIVA CITE"; break;
			case 336:ret="2M MAROC"; break;
			case 337:ret="ENTV TERRESTRE"; break;
			case 338:ret="CANALE 5"; break;
			case 339:ret="NBA +"; break;
			case 340:ret="SAILING"; break;
			case 341:ret="TELIF"; break;
			case 342:ret="M6 MUSIC HITS"; break;
			case 343:ret="SCI"; break;
			// Contains a non-ASCII letter, so the source must be compiled with the encoding it was
			// saved in, or this returned name comes out altered.
			case 344:ret="FRANCE Ô"; break;
			case 345:ret="USHUAIA TV"; break;
			case 346:ret="TPS FOOT"; break;
			case 347:ret="DISCOVERY REAL TIME"; break;
			case 348:ret="EUROPE2 TV"; break;
			case 349:ret="MODIFS TF1"; break;
			case 350:ret="MODIFS TV5"; break;
			case 351:ret="DISPO"; break;
			case 352:ret="CITYBASE"; break;
			case 353:ret="MODIFS BBC1"; break;
			case 354:ret="MODIFS BBC2"; break;
			case 355:ret="MODIFS DIVERS"; break;
			case 356:ret="FOXLIFE"; break;
			case 357:ret="zz_FRANCE 5"; break;
			case 358:ret="zz_FRANCE 5 SAT"; break;
			case 359:ret="MODIFS EUROSPORT"; break;
			case 360:ret="MODIFS RTL"; break;
			case 361:ret="GULLI"; break;
			case 362:ret="SYFY"; break;
			case 363:ret="BFM TV"; break;
			case 364:ret="LEMAN BLEU"; break;
			case 365:ret="MOSAIQUE-SFR"; break;
			case 366:ret="LIVE 1"; break;
			case 367:ret="SFR TV"; break;
			case 368:ret="LCM"; break;
			case 369:ret="CANAL + HIGH TECH"; break;
			case 370:ret="LCI MOBILE"; break;
			case 371:ret="LIVE STAR AC"; break;
			case 372:ret="ASTROCENTER TV"; break;
			case 373:ret="M6 BOUTIQUE"; break;
			case 374:ret="TV7"; break;
			case 375:ret="CINE CLUB"; break;
			case 376:ret="CINE COMEDY"; break;
			case 377:ret="NICKELODEON"; break;
			// Ids 378 through 380 have no case and return the empty string.
			case 381:ret="MELODY"; break;
			case 382:ret="TCHATCHE.TV"; break;
			case 383:ret="CANAL 9"; break;
			case 384:ret="CANAL NV"; break;
			// Differs from the name for id 1128 only by the space, so the two are separate strings
			// under exact comparison.
			case 385:ret="MAX TV"; break;
			case 386:ret="TVRL"; break;
			case 387:ret="CANAL ALPHA"; break;
			case 388:ret="ICI TV"; break;
			case 389:ret="TVM3"; break;
			case 390:ret="Be TV"; break;
			case 391:ret="DISCOVERY MOBILE"; break;
			case 392:ret="MODIFS VT4"; break;
			case 393:ret="BE SERIES"; break;
			case 394:ret="WAT"; break;
			case 395:ret="PLAYONE"; break;
			case 396:ret="MTV HITS"; break;
			case 397:ret="MTV BASE"; break;
			case 398:ret="MTV 2"; break;
			case 399:ret="VH1 CLASSIC"; break;
			case 400:ret="F-MEN"; break;
			case 401:ret="DORCEL TV"; break;
			case 402:ret="TV8 MONT BLANC"; break;
			case 403:ret="BERBERE TV"; break;
			case 404:ret="CANAL ALGERIE"; break;
			case 405:ret="TV7 TUNISIE"; break;
			case 406:ret="AL JAZEERA"; break;
			case 407:ret="DW-TV"; break;
			case 408:ret="LUXE TV"; break;
			case 409:ret="LA 4"; break;
			case 410:ret="MTV PULSE"; break;
			case 411:ret="MTV IDOL"; break;
			// Brackets and digits are part of the literal and are returned unchanged; nothing in
			// this method parses or resolves them.
			case 412:ret="#[FRANCE 5]69_196"; break;
			case 413:ret="#[ARTE]197_14"; break;
			case 414:ret="PLANETE+ AE"; break;
			case 415:ret="#[FRANCE 5 ARTE]69_14"; break;
			case 416:ret="BELGACOM 11"; break;
			case 417:ret="CINE + STAR"; break;
			case 418:ret="CINE CINEMA CULTE"; break;
			case 419:ret="FRANCE 24"; break;
			case 420:ret="TELE MAISON"; break;
			case 421:ret="JET"; break;
			case 422:ret="LCP AN"; break;
			case 423:ret="OLTV"; break;
			case 424:ret="NT1 REMIX"; break;
			case 425:ret="BRAZZERS TV"; break;
			case 426:ret="HUSTLER"; break;
			case 427:ret="NRJ HITS"; break;
			case 428:ret="DEUTSCHE WELLE"; break;
			case 429:ret="TV5 MONDE EUROPE"; break;
			// Id 430 just before this one is unlisted. This id repeats the name of id 269.
			case 431:ret="BOOMERANG"; break;
			case 432:ret="JETIX UK"; break;
			case 433:ret="TALPA"; break;
			case 434:ret="CARTOON UK"; break;
			case 435:ret="ITALIA 1"; break;
			case 436:ret="RETE 4"; break;
			case 437:ret="RAI 1 PPS"; break;
			case 438:ret="RAI 2 PPS"; break;
			case 439:ret="OMTV"; break;
			case 440:ret="CANAL + MOBILE"; break;
			case 441:ret="DISNEY CINEMAGIC"; break;
			case 442:ret="PLANETE JUNIORS"; break;
			case 443:ret="TVM"; break;
			case 444:ret="PINK X"; break;
			case 445:ret="CANAL + FAMILY"; break;
			case 446:ret="PLANETE+ CI"; break;
			case 447:ret="TV POLONIA"; break;
			case 448:ret="TELE BRUXELLES"; break;
			case 449:ret="RTC LIEGES"; break;
			case 450:ret="TELEVESDRE"; break;
			case 451:ret="CANAL ZOOM"; break;
			case 452:ret="TELE MB"; break;
			case 453:ret="NO TELE"; break;
			case 454:ret="CANAL C"; break;
			// Differs from the name for id 723 only by a space, so exact matching keeps them
			// apart.
			case 455:ret="TVCOM"; break;
			case 456:ret="MA TELE"; break;
			case 457:ret="ANTENNE CENTRE"; break;
			case 458:ret="TEVELUX"; break;
			// Matches the name for id 721 except for a space.
			case 459:ret="TELESAMBRE"; break;
			case 460:ret="GRECE"; break;
			case 461:ret="NANTES 7"; break;
			case 462:ret="TVR RENNES 35 BRETAGNE"; break;
			case 463:ret="VIVOLTA"; break;
			case 464:ret="ASTV"; break;
			case 465:ret="VIRGIN 17"; break;
			case 466:ret="TELE NANTES"; break;
			case 467:ret="2BE"; break;
			case 468:ret="MTV DANCE"; break;
			// Same text as id 14, so the name maps back to two ids.
			case 469:ret="ARTE"; break;
			case 470:ret="KABEL 1"; break;
			case 471:ret="RTL 2"; break;
			case 472:ret="SUPER RTL"; break;
			case 473:ret="VOX"; break;
			case 474:ret="BAYERN 3 BR"; break;
			case 475:ret="RBB"; break;
			case 476:ret="DAS VIERTE"; break;
			case 477:ret="EUROSPORT"; break;
			case 478:ret="HSE24"; break;
			case 479:ret="HESSEN 3 HR"; break;
			case 480:ret="KINDERKANAL"; break;
			case 481:ret="MDR"; break;
			case 482:ret="MTV"; break;
			case 483:ret="N24"; break;
			case 484:ret="NICK"; break;
			case 485:ret="NDR"; break;
			case 486:ret="NTV"; break;
			case 487:ret="PHOENIX"; break;
			case 488:ret="QVC"; break;
			case 489:ret="TELE 5"; break;
			case 490:ret="VIVA"; break;
			case 491:ret="DMAX"; break;
			case 492:ret="EINS EXTRA"; break;
			case 493:ret="BR ALPHA"; break;
			case 494:ret="COMEDY CENTRAL"; break;
			case 495:ret="EINS PLUS"; break;
			case 496:ret="EINS FESTIVAL"; break;
			case 497:ret="PREMIERE KRIMI"; break;
			case 498:ret="PREMIERE 1"; break;
			case 499:ret="PREMIERE AUSTRIA"; break;
			case 500:ret="PREMIERE 2"; break;
			case 501:ret="PREMIERE 3"; break;
			case 502:ret="PREMIERE 4"; break;
			case 503:ret="PREMIERE FILMCLASSICS"; break;
			case 504:ret="PREMIERE FILMFEST"; break;
			case 505:ret="PREMIERE NOSTALGIE"; break;
			case 506:ret="PREMIERE SPORT"; break;
			case 507:ret="PREMIERE START"; break;
			case 508:ret="ANIMAX"; break;
			case 509:ret="SAT 1 COMEDY"; break;
			case 510:ret="ZDF DOKU"; break;
			case 511:ret="ZDF INFO"; break;
			case 512:ret="ZDF THEATERKANAL"; break;
			// Identical to the name for id 64.
			case 513:ret="DISNEY CHANNEL"; break;
			case 514:ret="13 STREET"; break;
			case 515:ret="SCI FI"; break;
			case 516:ret="9 LIVE"; break;
			case 517:ret="ORFEINS"; break;
			case 518:ret="ORF 2"; break;
			// Identical to the name for id 292.
			case 519:ret="DISCOVERY CHANNEL"; break;
			case 520:ret="JUNIOR"; break;
			case 521:ret="SF 2"; break;
			case 522:ret="TV BERLIN"; break;
			case 523:ret="BEATE UHSE TV"; break;
			case 524:ret="MGM"; break;
			// Identical to the name for id 294.
			case 525:ret="JETIX"; break;
			case 526:ret="RADIO FRANCE CULTURE"; break;
			case 527:ret="NET 5"; break;
			case 528:ret="NICKELODEON NL"; break;
			case 529:ret="RTL 4"; break;
			case 530:ret="RTL 5"; break;
			case 531:ret="RTL 7"; break;
			case 532:ret="RTL 8"; break;
			case 533:ret="SBS 6"; break;
			case 534:ret="JIM"; break;
			case 535:ret="MTV NL"; break;
			case 536:ret="PRIME ACTION"; break;
			case 537:ret="PRIME ONE"; break;
			case 538:ret="PRIME SPORT"; break;
			case 539:ret="NATIONAL GEOGRAPHIC NL"; break;
			case 540:ret="TMF"; break;
			case 541:ret="VITAYA"; break;
			case 542:ret="BVN"; break;
			case 543:ret="PRIME MOVIE"; break;
			case 544:ret="VERONICA"; break;
			case 545:ret="KANAAL Z"; break;
			case 546:ret="TCM"; break;
			case 547:ret="TCM NL"; break;
			case 548:ret="IDF1"; break;
			case 549:ret="TLB"; break;
			case 550:ret="BABY TV"; break;
			case 551:ret="NRJ PARIS"; break;
			case 552:ret="7L MONTPELLIERS"; break;
			// Id 1045 returns this same name.
			case 553:ret="HD1"; break;
			case 554:ret="HD3"; break;
			case 555:ret="ART CHANNEL"; break;
			case 556:ret="GUYSEN TV"; break;
			case 557:ret="iCONCERTS HD"; break;
			case 558:ret="KARAOKE CHANNEL"; break;
			case 559:ret="TELEPLAISANCE"; break;
			case 560:ret="VIDEOCLICK"; break;
			case 561:ret="SKY NEWS"; break;
			case 562:ret="BEUR TV"; break;
			case 563:ret="BEST OF SHOPPING"; break;
			case 564:ret="NORMANDIE TV"; break;
			case 565:ret="CAP 24"; break;
			case 566:ret="DEMAIN TV"; break;
			case 567:ret="BDM TV"; break;
			case 568:ret="CINAPS TV"; break;
			// Id 905 returns this same name.
			case 569:ret="TELE BOCAL"; break;
			case 570:ret="DEMAIN IDF"; break;
			case 571:ret="Z_SUPP_CINAPS"; break;
			// Ids 572 and 573 have no case; 571 is followed directly by 574.
			case 574:ret="Z_SUPP_BDM TV"; break;
			case 575:ret="TELE GRENOBLE"; break;
			case 576:ret="CLP TV"; break;
			// Id 577 is unlisted and returns empty.
			case 578:ret="CANAL 32"; break;
			case 579:ret="TV7 BORDEAUX"; break;
			case 580:ret="YACHT & SAIL"; break;
			case 581:ret="CANVAS"; break;
			case 582:ret="#[CANVAS/KETNET]581_164"; break;
			case 583:ret="FOOTSCHOOL TV"; break;
			case 584:ret="MCS"; break;
			case 585:ret="BLUE HUSTLER"; break;
			case 586:ret="ZZ_A Effacer_Blue Hustler"; break;
			case 587:ret="BIP TV"; break;
			case 588:ret="C-MUSIC TV"; break;
			case 589:ret="TV TOURS"; break;
			// Begins a run of consecutive ids through 608 whose names all carry the ZZ_NL_ prefix;
			// the text for 608 appears again under id 690.
			case 590:ret="ZZ_NL_RTBF"; break;
			case 591:ret="ZZ_NL_RTBF2"; break;
			case 592:ret="ZZ_NL_RTV TVI"; break;
			case 593:ret="ZZ_NL_TF1"; break;
			case 594:ret="ZZ_NL_FRANCE 2"; break;
			case 595:ret="ZZ_NL_FRANCE 3"; break;
			case 596:ret="ZZ_NL_ARTE"; break;
			case 597:ret="ZZ_NL_CLUB RTL"; break;
			case 598:ret="ZZ_NL_TV5"; break;
			case 599:ret="ZZ_NL_ARD"; break;
			case 600:ret="ZZ_NL_ZDF"; break;
			case 601:ret="ZZ_NL_S3"; break;
			case 602:ret="ZZ_NL_WDR"; break;
			case 603:ret="ZZ_NL_RTL TV"; break;
			case 604:ret="ZZ_NL_EUROSPORT 1"; break;
			case 605:ret="ZZ_NL_BBC 1"; break;
			case 606:ret="ZZ_NL_BBC 2"; break;
			case 607:ret="ZZ_NL_ITV"; break;
			case 608:ret="ZZ_NL_DISCOVERY"; break;
			case 609:ret="OCS MAX"; break;
			case 610:ret="OCS HAPPY"; break;
			case 611:ret="OCS CHOC"; break;
			case 612:ret="OCS NOVO"; break;
			case 613:ret="OCS GEANTS"; break;
			case 614:ret="ORANGE SPORT"; break;
			case 615:ret="EEN +"; break;
			case 616:ret="CANVAS +"; break;
			case 617:ret="KETNET +"; break;
			case 618:ret="EUROSPORT NL"; break;
			case 619:ret="NOLIFE"; break;
			case 620:ret="ZZ_Euronews Inter."; break;
			case 621:ret="Z_SUPP_EURONEWS INT"; break;
			case 622:ret="L2 MULTICANAUX 1"; break;
			case 623:ret="L2 MULTICANAUX 2"; break;
			case 624:ret="L2 MULTICANAUX 3"; break;
			case 625:ret="RAI 24 NEWS"; break;
			case 626:ret="EURONEWS INTERNATIONAL"; break;
			// Id 627 has no case and returns the empty string.
			case 628:ret="RTR PLANETA"; break;
			case 629:ret="RTL 2 LUX"; break;
			case 630:ret="NORDLICHT TV"; break;
			case 631:ret="RTL LUX"; break;
			case 632:ret=".DOK"; break;
			case 633:ret="CINE FIRST"; break;
			case 634:ret="PRIME STAR"; break;
			case 635:ret="PRIME FAMILY"; break;
			case 636:ret="PRIME SERIE"; break;
			case 637:ret="NATIONAL GEOGRAPHIC WILD"; break;
			case 638:ret="M6 MUSIC CLUB"; break;
			case 639:ret="TV GLOBO INTERNATIONAL"; break;
			case 640:ret="ORANGE SPORT INFO"; break;
			case 641:ret="ANGERS 7"; break;
			case 642:ret="CCTV-9"; break;
			case 643:ret="CCTV-F"; break;
			case 644:ret="NATIONAL GEOGRAPHIC HD"; break;
			case 645:ret="RFO NOUVELLE-CALEDONIE"; break;
			case 646:ret="CINE + CLUB"; break;
			case 647:ret="RFO REUNION"; break;
			case 648:ret="RFO MARTINIQUE"; break;
			case 649:ret="TRT"; break;
			case 650:ret="RFO POLINESIE"; break;
			case 651:ret="PUBLIC SENAT 24/24"; break;
			case 652:ret="CANAL 24 HORAS"; break;
			case 653:ret="TROPIK TV"; break;
			case 654:ret="APSARA TV"; break;
			case 655:ret="AL AOULA INT"; break;
			case 656:ret="FUTURE NEWS"; break;
			case 657:ret="AL JAZEERA ARABE"; break;
			case 658:ret="DISNEY XD"; break;
			case 659:ret="MELODY ZEN TV"; break;
			case 660:ret="MARCEL TEST"; break;
			case 661:ret="MARCEL TEST 2"; break;
			case 662:ret="TELEMIROIR"; break;
			case 663:ret="TRACE TROPICAL"; break;
			case 664:ret="MCS EXTREME"; break;
			case 665:ret="MY ZEN TV"; break;
			case 666:ret="TV FESTIVAL"; break;
			case 667:ret="TELESSONNE"; break;
			case 668:ret="LA LOCALE"; break;
			case 669:ret="CANAL 21"; break;
			case 670:ret="GONG"; break;
			case 671:ret="CANAL + HORIZONS PREMIUM"; break;
			case 672:ret="CANAL + HORIZONS SPORT"; break;
			case 673:ret="CANAL + HORIZONS CINEMA"; break;
			case 674:ret="CANAL + HORIZONS FAMILY"; break;
			case 675:ret="Z_SUPP_Channel One Russia"; break;
			case 676:ret="Z_SUPP_Vox Africa"; break;
			case 677:ret="Bataem"; break;
			case 678:ret="CHANNEL ONE RUSSIA"; break;
			case 679:ret="TV5 MONDE AFRIQUE"; break;
			case 680:ret="VOX AFRICA"; break;
			case 681:ret="AL JAZEERA CHILDREN"; break;
			case 682:ret="BARAEM"; break;
			case 683:ret="LA TELE"; break;
			case 684:ret="RUSSIA TODAY"; break;
			case 685:ret="JUNE"; break;
			case 686:ret="CINE + FRISSON AF"; break;
			case 687:ret="CINE + STAR AF"; break;
			case 688:ret="ACHT"; break;
			case 689:ret="ZZ_NL_ANIMAL PLANET"; break;
			// Same literal as id 608, so two ids share it.
			case 690:ret="ZZ_NL_DISCOVERY"; break;
			case 691:ret="ZZ_NL_PRIME FESTIVAL"; break;
			case 692:ret="ZZ_NL_VITALITEIT"; break;
			case 693:ret="WEO"; break;
			case 694:ret="EXQI CULTURE"; break;
			case 695:ret="EXQI SPORT"; break;
			case 696:ret="GUNK"; break;
			case 697:ret="SWF 3 RH"; break;
			case 698:ret="TELESUD"; break;
			case 699:ret="LCP 24/24"; break;
			case 700:ret="RTS"; break;
			case 701:ret="ORTM"; break;
			case 702:ret="RTI LA PREMIERE"; break;
			case 703:ret="CRTV"; break;
			case 704:ret="RTB"; break;
			case 705:ret="TELECONGO"; break;
			case 706:ret="STV2"; break;
			case 707:ret="CANAL 2"; break;
			case 708:ret="AFRICABLE"; break;
			case 709:ret="2S TV"; break;
			case 710:ret="ZZ_NL_E! ENTERTAINMENT"; break;
			case 711:ret="ZZ_NL_DISCOVERY BENELUX"; break;
			case 712:ret="ZZ_NL_DISCOVERY 7"; break;
			case 713:ret="ZZ_NL_STELEVISIE"; break;
			case 714:ret="ZZ_NL_STAR"; break;
			case 715:ret="ZZ_NL_ONZE"; break;
			case 716:ret="ZZ_NL_LIBERTY TV"; break;
			case 717:ret="LA TROIS"; break;
			// Id 718 is unlisted and returns empty.
			case 719:ret="LIFE TV"; break;
			case 720:ret="Z_SUPP_MA TELE"; break;
			// Matches the name for id 459 except for a space.
			case 721:ret="TELE SAMBRE"; break;
			// Id 722 has no case. Differs from the name for id 455 only by a space.
			case 723:ret="TV COM"; break;
			case 724:ret="Z_SUPP_CANAL ZOOM"; break;
			case 725:ret="TELE MONS"; break;
			case 726:ret="Z_SUPP_CANAL C"; break;
			case 727:ret="ZZ_NL_ATV"; break;
			case 728:ret="ZZ_NL_AVS"; break;
			case 729:ret="ZZ_NL_BRU"; break;
			case 730:ret="ZZ_NL_BVL"; break;
			case 731:ret="ZZ_NL_FOC"; break;
			case 732:ret="ZZ_NL_KA3"; break;
			case 733:ret="ZZ_NL_RIN"; break;
			case 734:ret="ZZ_NL_ROB"; break;
			case 735:ret="ZZ_NL_RTT"; break;
			case 736:ret="ZZ_NL_WTV"; break;
			case 737:ret="LBC"; break;
			case 738:ret="JSTV"; break;
			case 739:ret="MBC"; break;
			case 740:ret="HIKAYAT"; break;
			case 741:ret="HIKAYAT ZAMAN"; break;
			case 742:ret="IQRA"; break;
			case 743:ret="AFLAM 1"; break;
			case 744:ret="AFLAM 2"; break;
			case 745:ret="ART CINEMA"; break;
			case 746:ret="ART PRIME SPORT"; break;
			case 747:ret="NHK WORLD"; break;
			case 748:ret="SUNDANCE CHANNEL"; break;
			case 749:ret="ROUGE TV"; break;
			case 750:ret="RSI LA 2"; break;
			case 751:ret="ESPN AMERICA"; break;
			case 752:ret="THE PLAYER CHANNEL"; break;
			case 753:ret="MCE TV"; break;
			case 754:ret="ORTB"; break;
			case 755:ret="RECORD NEWS"; break;
			case 756:ret="IF TELEVISION"; break;
			case 757:ret="HD SUISSE"; break;
			case 758:ret="ITV (UK)"; break;
			case 759:ret="BBC3"; break;
			case 760:ret="SF 1"; break;
			case 761:ret="NICKELODEON JUNIOR"; break;
			case 762:ret="ZDF NEO"; break;
			case 763:ret="MBOA TV"; break;
			case 764:ret="DISCOVERY HD SHOWCASE"; break;
			case 765:ret="ARMENIA TV"; break;
			case 766:ret="BOING"; break;
			// Same text as id 191.
			case 767:ret="TV3"; break;
			case 768:ret="ALSACE 20"; break;
			case 769:ret="TV RECORD"; break;
			case 770:ret="PINK EXTRA"; break;
			case 771:ret="PINK PLUS"; break;
			case 772:ret="PINK MUSIC"; break;
			case 773:ret="PINK FILM"; break;
			case 774:ret="ITVN"; break;
			case 775:ret="FRANCE 3 BOURGOGNE"; break;
			case 776:ret="FRANCE 3 ALPES"; break;
			case 777:ret="FRANCE 3 AUVERGNE"; break;
			case 778:ret="FRANCE 3 BRETAGNE"; break;
			case 779:ret="FRANCE 3 CENTRE"; break;
			case 780:ret="FRANCE 3 CHAMPAGNE-ARDENNES"; break;
			case 781:ret="FRANCE 3 COTE D'AZUR"; break;
			case 782:ret="FRANCE 3 FRANCHE COMTE"; break;
			case 783:ret="FRANCE 3 LANGUEDOC-ROUSSILLON"; break;
			case 784:ret="FRANCE 3 LIMOUSIN"; break;
			case 785:ret="FRANCE 3 LORRAINE"; break;
			case 786:ret="FRANCE 3 MIDI-PYRENEES"; break;
			case 787:ret="FRANCE 3 NORD-PAS-DE-CALAIS"; break;
			case 788:ret="FRANCE 3 NORMANDIE"; break;
			case 789:ret="FRANCE 3 HAUTE NORMANDIE"; break;
			// Ends with a trailing space that is returned as part of the name, unlike the other
			// regional names around it.
			case 790:ret="FRANCE 3 PARIS ILE-DE-FRANCE "; break;
			case 791:ret="FRANCE 3 PAYS DE LOIRE"; break;
			case 792:ret="FRANCE 3 PICARDIE"; break;
			case 793:ret="FRANCE 3 POITOU-CHARENTES"; break;
			case 794:ret="FRANCE 3 PROVENCE-ALPES"; break;
			case 795:ret="FRANCE 3 RHONE-ALPES"; break;
			case 796:ret="MARCEL TEST 3"; break;
			case 797:ret="RENAULT TV"; break;
			case 798:ret="GRAND LILLE TV"; break;
			case 799:ret="SKY TURK"; break;
			case 800:ret="IZ TV"; break;
			case 801:ret="POWER TURK"; break;
			case 802:ret="SHOW TURK"; break;
			case 803:ret="LIG TV"; break;
			case 804:ret="TURK MAX"; break;
			case 805:ret="KTV 1"; break;
			case 806:ret="ISHTAR TV"; break;
			case 807:ret="JRTV"; break;
			case 808:ret="ETB SAT"; break;
			case 809:ret="TV3 CAT"; break;
			case 810:ret="EXTRA CHANNEL 3"; break;
			case 811:ret="ERT WORLD"; break;
			case 812:ret="ARMENIA 1"; break;
			case 813:ret="TVN CNBC BIZNES"; break;
			case 814:ret="TVR 1"; break;
			case 815:ret="BNT SAT"; break;
			case 816:ret="RTCG SAT"; break;
			case 817:ret="CCTV-4"; break;
			case 818:ret="CCTV-YULE"; break;
			case 819:ret="CMC INTERNATIONAL"; break;
			case 820:ret="DRAGON TV"; break;
			case 821:ret="JSBC INTERNATIONAL"; break;
			case 822:ret="HUNAN TV"; break;
			case 823:ret="XIAMEN STAR TV"; break;
			case 824:ret="ZTV SVERIGE"; break;
			case 825:ret="PHOENIX INFONEWS CHANNEL"; break;
			case 826:ret="PHOENIX CNE CHANNEL"; break;
			case 827:ret="DIRECT STAR"; break;
			case 828:ret="BEIJING TV"; break;
			case 829:ret="GUANGDONG SOUTHERN TV"; break;
			case 830:ret="ZHEJIANG STAR TV"; break;
			case 831:ret="TELE REUNION RFO"; break;
			case 832:ret="TEMPO REUNION"; break;
			// Id 833 has no case and yields empty.
			case 834:ret="STYLIA"; break;
			case 835:ret="PFC"; break;
			case 836:ret="3+"; break;
			case 837:ret="STAR TV"; break;
			case 838:ret="KINOWELT"; break;
			case 839:ret="NATIONAL GEO DE"; break;
			case 840:ret="PLANET DE"; break;
			case 841:ret="HISTORY DE"; break;
			case 842:ret="ATV"; break;
			case 843:ret="AL JAZEERA SPORT"; break;
			case 844:ret="BRAVA HDTV"; break;
			case 845:ret="TRACE URBAN"; break;
			case 846:ret="BFM BUSINESS"; break;
			case 847:ret="VTV4"; break;
			case 848:ret="DUBAI TV"; break;
			case 849:ret="ZING"; break;
			case 850:ret="ZEE TV"; break;
			case 851:ret="ZEE CINEMA"; break;
			case 852:ret="AFRICA BOX"; break;
			case 853:ret="MODIFS CLUB"; break;
			case 854:ret="MODIFS TVI"; break;
			case 855:ret="MODIFS NT1"; break;
			case 856:ret="MODIFS PLUG"; break;
			case 857:ret="MODIFS NRJ12"; break;
			case 858:ret="M6 BOUTIQUE & CO"; break;
			case 859:ret="FRANCE 24 UK"; break;
			case 860:ret="TV SUD"; break;
			case 861:ret="GOLF CHANNEL"; break;
			case 862:ret="LUCKY JACK TV"; break;
			case 863:ret="OFIVE TV"; break;
			case 864:ret="MEN'S UP"; break;
			case 865:ret="SIXX"; break;
			case 866:ret="ORTC"; break;
			case 867:ret="VIIIP TV"; break;
			case 868:ret="ZOUK TV"; break;
			case 869:ret="ACI TV"; break;
			case 870:ret="LYON CAPITALE"; break;
			case 871:ret="DISNEY JUNIOR"; break;
			// Id 872 is unlisted and returns the empty string.
			case 873:ret="MCS BIEN ETRE"; break;
			case 874:ret="TV SUD CAMARGUE CEVENNES"; break;
			case 875:ret="ALLOCINE TV"; break;
			case 876:ret="TV FIL 78"; break;
			case 877:ret="CALAISIS TV"; break;
			case 878:ret="VOSGES TELEVISION"; break;
			case 879:ret="CARTOON NETWORK CH"; break;
			case 880:ret="MTV LIVE HD"; break;
			case 881:ret="SECRET TV"; break;
			case 882:ret="DRACULA TV"; break;
			case 883:ret="CFOOT"; break;
			case 884:ret="EQUIDIA LIVE"; break;
			case 885:ret="EQUIDIA LIFE"; break;
			case 886:ret="CLUBBING TV"; break;
			case 887:ret="KIDSCO"; break;
			case 888:ret="ANTENNA 1"; break;
			case 889:ret="DOM KINO"; break;
			// Ids 890 and 891 have no case; 889 is followed by 892.
			case 892:ret="MUZYKA PERVOGO"; break;
			case 893:ret="VREMYA"; break;
			case 894:ret="ROTANA CINEMA"; break;
			case 895:ret="ROTANA KHALIJIA"; break;
			case 896:ret="ROTANA ZAMAN"; break;
			case 897:ret="ROTANA MOUSICA"; break;
			case 898:ret="ROTANA CLIP"; break;
			case 899:ret="AL RESALAH"; break;
			case 900:ret="RTG 1"; break;
			case 901:ret="RTG CONAKRY"; break;
			case 902:ret="GUTE LAUNE"; break;
			case 903:ret="AB SHOPPING"; break;
			case 904:ret="MIRABELLE TV"; break;
			// Same text as id 569.
			case 905:ret="TELE BOCAL"; break;
			case 906:ret="BBOX ACTU TV"; break;
			// Ids 907 through 909 are unlisted and return empty.
			case 910:ret="RTNC 1"; break;
			case 911:ret="NAUTICAL CHANNEL"; break;
			case 912:ret="AFRICA 24"; break;
			case 913:ret="MONTAGNE TV"; break;
			case 914:ret="AL WATANIYA 1"; break;
			case 915:ret="Z_SUPP_TFM"; break;
			case 916:ret="TFM"; break;
			case 917:ret="zz_NAUTICAL CHANNEL"; break;
			case 918:ret="NTD TV"; break;
			case 919:ret="TRACE SPORTS"; break;
			case 920:ret="Z_SUPP_TVE1"; break;
			case 921:ret="Z_SUPP_TVE2"; break;
			case 922:ret="EL33"; break;
			case 923:ret="ISRAELI NETWORK"; break;
			case 924:ret="HANNIBAL TV"; break;
			case 925:ret="ASSADISSA"; break;
			case 926:ret="Z_SUPP_AL MAGHRIBIA"; break;
			case 927:ret="AL MAGHRIBYA"; break;
			case 928:ret="ARRYADIA"; break;
			// Ids 929 and 930 return the same literal, so this name maps back to either id.
			case 929:ret="Z_SUPP_Arryadia"; break;
			case 930:ret="Z_SUPP_Arryadia"; break;
			case 931:ret="ARRABIA"; break;
			case 932:ret="SOUVENIRS FROM EARTH"; break;
			case 933:ret="MEZZO LIVE HD"; break;
			case 934:ret="BAYERN 3 SUD"; break;
			case 935:ret="BAYERN 3 NORD"; break;
			case 936:ret="KABEL 1 Autriche"; break;
			case 937:ret="KABEL 1 Suisse"; break;
			case 938:ret="MDR SX"; break;
			case 939:ret="MDR SX-A"; break;
			case 940:ret="MDR TH"; break;
			case 941:ret="NDR NS"; break;
			case 942:ret="NDR Hamburg"; break;
			case 943:ret="NDR Schleswig-Holstein"; break;
			case 944:ret="NDR Breme"; break;
			case 945:ret="NDR Mecklenburg-Vorpommern"; break;
			case 946:ret="RBB Berlin"; break;
			case 947:ret="RBB Brandeburg"; break;
			case 948:ret="Super RTL Suisse"; break;
			case 949:ret="SAT 1 Autriche"; break;
			case 950:ret="SAT 1 Suisse"; break;
			case 951:ret="SWF 3 Baden-Wurttemberg"; break;
			case 952:ret="SWF 3 Rheinland-Pfalz"; break;
			case 953:ret="SWF 3 Saarland"; break;
			case 954:ret="VOX Autriche"; break;
			case 955:ret="VOX Suisse"; break;
			case 956:ret="WDR Koln"; break;
			case 957:ret="WDR Bergishes Land"; break;
			case 958:ret="WDR Dortmund"; break;
			case 959:ret="WDR Munsterland"; break;
			case 960:ret="WDR Ostwestfalen-Lippe"; break;
			case 961:ret="WDR Sudwestfalen"; break;
			case 962:ret="WDR Bonn"; break;
			case 963:ret="WDR Duisburg"; break;
			case 964:ret="WDR Ruhr"; break;
			case 965:ret="WDR Aachen"; break;
			case 966:ret="WDR Dusseldorf"; break;
			case 967:ret="RTS UN"; break;
			case 968:ret="RTS DEUX"; break;
			case 969:ret="CUISINE +"; break;
			case 970:ret="MAISON +"; break;
			case 971:ret="AAG TV"; break;
			case 972:ret="GEO TV"; break;
			case 973:ret="GEO NEWS"; break;
			case 974:ret="B4U MOVIES"; break;
			case 975:ret="MURR TV"; break;
			case 976:ret="OTV"; break;
			case 977:ret="NBN TELEVISION"; break;
			case 978:ret="AL JADDED"; break;
			case 979:ret="MELODY DRAMA"; break;
			case 980:ret="MELODY AFLAM"; break;
			case 981:ret="AL AAN TV"; break;
			case 982:ret="COMING SOON"; break;
			// Id 993 returns identical text.
			case 983:ret="SKY 1"; break;
			case 984:ret="BEIN SPORT 1"; break;
			case 985:ret="C4"; break;
			case 986:ret="C5"; break;
			case 987:ret="CBEEBIES"; break;
			case 988:ret="E4"; break;
			case 989:ret="FILM4"; break;
			case 990:ret="ITV 1 LONDON"; break;
			case 991:ret="ITV 3"; break;
			case 992:ret="MORE4"; break;
			// Repeats the name returned for id 983.
			case 993:ret="SKY 1"; break;
			case 994:ret="SKY SPORT"; break;
			case 995:ret="JUST4TALENT"; break;
			case 996:ret="MARITIMA TV"; break;
			case 997:ret="GIRONDINS TV"; break;
			case 998:ret="MELODY HITS"; break;
			// Repeats the name for id 130.
			case 999:ret="BBC2"; break;
			// Repeats the name for id 129.
			case 1000:ret="BBC1"; break;
			case 1001:ret="ITV 1 LONDON +1"; break;
			case 1002:ret="C4 +1"; break;
			case 1003:ret="C5 +1"; break;
			case 1004:ret="E4 +1"; break;
			case 1005:ret="NEW_3 SAT"; break;
			case 1006:ret="NEW_ARD"; break;
			case 1007:ret="NEW_ARTE"; break;
			case 1008:ret="NEW_EUROSPORT"; break;
			case 1009:ret="NEW_PRO 7"; break;
			case 1010:ret="NEW_RTL 2"; break;
			case 1011:ret="NEW_SAT 1"; break;
			case 1012:ret="NEW_SIXX"; break;
			case 1013:ret="NEW_VOX"; break;
			case 1014:ret="NEW_ZDF"; break;
			case 1015:ret="GOLF +"; break;
			case 1016:ret="BEIN SPORT 2"; break;
			case 1017:ret="TELE 5 IT"; break;
			case 1018:ret="EUROSPORT IT"; break;
			case 1019:ret="MARCEL TEST 4"; break;
			case 1020:ret="LA 7"; break;
			case 1021:ret="MARCEL TEST 5"; break;
			case 1022:ret="VIDEO 33"; break;
			case 1023:ret="RAI BOSEN"; break;
			case 1024:ret="RAI BOSEN RADIO"; break;
			case 1025:ret="SDF"; break;
			case 1026:ret="33"; break;
			// Id 1029 returns the same text.
			case 1027:ret="RTL RADIO"; break;
			case 1028:ret="RADIO CLASSIQUE"; break;
			// Repeats the name returned for id 1027.
			case 1029:ret="RTL RADIO"; break;
			case 1030:ret="TY TELE"; break;
			case 1031:ret="RTL NITRO"; break;
			case 1032:ret="D8"; break;
			case 1033:ret="D17"; break;
			case 1034:ret="TL7"; break;
			case 1035:ret="DISCOVERY SCIENCE"; break;
			case 1036:ret="FRANCE INTER"; break;
			// Repeats the name returned for id 309.
			case 1037:ret="FRANCE MUSIQUE"; break;
			case 1038:ret="FRANCE INFO"; break;
			case 1039:ret="EUROPE 1"; break;
			case 1040:ret="RMC"; break;
			case 1041:ret="STAR TV SWITZERLAND"; break;
			case 1042:ret="ZZZ_SUPP_STAR TV SWITZERLAND"; break;
			case 1043:ret="4+"; break;
			case 1044:ret="STAR TV BELGIQUE"; break;
			// Repeats the name returned for id 553.
			case 1045:ret="HD1"; break;
			case 1046:ret="L'EQUIPE 21"; break;
			case 1047:ret="6TER"; break;
			case 1048:ret="NUMERO 23"; break;
			case 1049:ret="RMC DECOUVERTE"; break;
			case 1050:ret="CHERIE 25"; break;
			case 1051:ret="LM SARTHE"; break;
			case 1052:ret="ZZ_RAI 1"; break;
			case 1053:ret="SPM_TF1"; break;
			case 1054:ret="SPM_CANAL +"; break;
			case 1055:ret="SPM_ARTE"; break;
			case 1056:ret="SPM_D8"; break;
			case 1057:ret="SPM_FRANCE 2"; break;
			case 1058:ret="SPM_FRANCE 3"; break;
			case 1059:ret="SPM_FRANCE 5"; break;
			case 1060:ret="SPM_M6"; break;
			case 1061:ret="SPM_NRJ 12"; break;
			case 1062:ret="SPM_NT1"; break;
			case 1063:ret="SPM_TMC"; break;
			case 1064:ret="SPM_W9"; break;
			case 1065:ret="SPM_D17"; break;
			case 1066:ret="SPM_FRANCE 4"; break;
			case 1067:ret="NEW_KABEL 1"; break;
			case 1068:ret="NEW_RTL"; break;
			case 1069:ret="MCS TENNIS"; break;
			case 1070:ret="SERVUS TV"; break;
			case 1071:ret="SAT.1 GOLD"; break;
			case 1072:ret="PRO 7 FUN"; break;
			case 1073:ret="ANIXE"; break;
			case 1074:ret="GLITZ"; break;
			case 1075:ret="NEW_BAYERN 3"; break;
			case 1076:ret="NEW_COMEDY CENTRAL"; break;
			case 1077:ret="NEW_DAS VIERTE"; break;
			case 1078:ret="NEW_DISNEY XD"; break;
			case 1079:ret="NEW_EINSPLUS"; break;
			case 1080:ret="NEW_EUROSPORT 2"; break;
			case 1081:ret="NEW_HESSEN 3"; break;
			case 1082:ret="NEW_HAMBURG 1"; break;
			case 1083:ret="NEW_KINDERKANAL"; break;
			case 1084:ret="NEW_MDR"; break;
			case 1085:ret="NEW_MUNCHEN TV"; break;
			case 1086:ret="NEW_N24"; break;
			case 1087:ret="NEW_N3"; break;
			case 1088:ret="NEW_NICKELODEON"; break;
			case 1089:ret="NEW_NTV"; break;
			case 1090:ret="NEW_ORF 1"; break;
			case 1091:ret="NEW_ORF 2"; break;
			case 1092:ret="NEW_PHOENIX"; break;
			case 1093:ret="NEW_RBB"; break;
			case 1094:ret="NEW_RHEINMAIN TV"; break;
			case 1095:ret="NEW_RNF"; break;
			case 1096:ret="NEW_SUPER RTL"; break;
			case 1097:ret="NEW_SERVUS TV"; break;
			case 1098:ret="NEW_SRF1"; break;
			case 1099:ret="NEW_SRF2"; break;
			case 1100:ret="NEW_SPORT1"; break;
			case 1101:ret="NEW_SWR"; break;
			case 1102:ret="NEW_TELE 5"; break;
			case 1103:ret="NEW_VIVA"; break;
			case 1104:ret="NEW_WDR"; break;
			case 1105:ret="NEW_ZDF INFO"; break;
			case 1106:ret="NEW_ZDF KULTUR"; break;
			case 1107:ret="NEW_ZDF NEO"; break;
			case 1108:ret="MODIF_LA UNE"; break;
			case 1109:ret="MODIF_LA DEUX"; break;
			case 1110:ret="GONG BASE"; break;
			// Another bracketed literal returned verbatim, brackets and digits included.
			case 1111:ret="#[AB4]903_253"; break;	
			case 1112:ret="ZZ_13EME RUE"; break;	
			case 1113:ret="SRF INFO"; break;	
			case 1114:ret="TELE SUDOSTSCHWEIZ"; break;
			case 1115:ret="GAME ONE MUSIC"; break;
			case 1116:ret="PARAMOUNT CHANNEL"; break;
			case 1117:ret="CANAL + SERIES"; break;
			case 1118:ret="RAI 4"; break;
			case 1119:ret="ARTE BE"; break;
			case 1120:ret="NRJ DANCE"; break;
			case 1121:ret="NRJ POP ROCK"; break;
			case 1122:ret="NRJ PURE"; break;
			case 1123:ret="I24NEWS"; break;
			case 1124:ret="ZZ_SYFY"; break;
			case 1125:ret="OCS CITY"; break;
			case 1126:ret="AZUR TV"; break;
			case 1127:ret="PRO 7 CH"; break;
			// Differs from the name for id 385 only by the missing space.
			case 1128:ret="MAXTV"; break;
			case 1129:ret="LA CHAINE THEATRES"; break;
			case 1130:ret="ONZEO"; break;
			case 1131:ret="BEIN SPORT MAX 10"; break;
			case 1132:ret="BEIN SPORT MAX 3"; break;
			case 1133:ret="BEIN SPORT MAX 4"; break;
			case 1134:ret="BEIN SPORT MAX 5"; break;
			case 1135:ret="BEIN SPORT MAX 6"; break;
			case 1136:ret="BEIN SPORT MAX 7"; break;
			case 1137:ret="BEIN SPORT MAX 8"; break;
			case 1138:ret="BEIN SPORT MAX 9"; break;
			// Highest listed id; any larger value, such as 1140, matches no case and returns the
			// empty string.
			case 1139:ret="J-ONE"; break;
			}
		// Returns either the literal chosen above or the initial empty string, so the result is
		// never null and callers can test for an empty name to spot an unmapped id.
		return ret;		
	}

}
