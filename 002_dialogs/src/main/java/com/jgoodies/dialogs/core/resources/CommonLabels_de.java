package com.jgoodies.dialogs.core.resources;

import java.util.ListResourceBundle;

/**
 * Contains common UI labels in German. They are used in several applications and for dialogs of the core package.
 */
public final class CommonLabels_de extends ListResourceBundle {

	/**
	 * This is the German variant of CommonLabels, which getBundle picks for German locales through
	 * the "_de" suffix. Any key missing here, for example a ".mac" variant defined only in the
	 * English base, resolves to the English value through the parent chain. German and English
	 * text can therefore appear together in one dialog.
	 */
	@Override
	protected Object[][] getContents() {
		// Both key and value must be non-null, or the bundle throws a NullPointerException when it
		// builds its lookup table. Keys must match the English spellings exactly. A key spelled
		// differently here overrides nothing and can only be reached under that spelling. Several
		// keys share one text, such as "common.insert" and "common.paste", which are both
		// "_Einfügen"; that is allowed because only keys need to be unique.
		return new Object[][] {

		{ "common.about", "_Info" },
		{ "common.accept", "_Akzeptieren" },
		{ "common.add", "_Hinzufügen" },
		{ "common.add.list_builder", "_Hinzufügen ->" },
		{ "common.add_all.list_builder", "Alle hinzufügen" },
		{ "common.apply", "Ü_bernehmen" },
		{ "common.back", "_Zurück" },
		{ "common.browse", "_Durchsuchen\u2026" },
		{ "common.cancel", "Abbrechen" },
		{ "common.clear", "Löschen" },
		{ "common.clear_all.boxes", "Alle _deaktivieren" },
		{ "common.close", "Schließen" },
		{ "common.connect", "_Verbinden" },
		{ "common.continue", "_Fortsetzen" },
		{ "common.copy", "_Kopieren" },
		{ "common.copy_here", "_Hierher kopieren" },
		{ "common.create_shortcut", "_Verknüpfung erstellen" },
		{ "common.create_shortcut_here", "Verknüpfung _hier erstellen" },
		{ "common.cut", "_Ausschneiden" },
		{ "common.decline", "A_blehnen" },
		{ "common.delete", "_Löschen" },
		{ "common.discard", "_Verwerfen" },
		{ "common.disconnect", "_Trennen" },
		{ "common.dontDelete", "_Nicht löschen" },
		{ "common.dontRemove", "_Nicht entfernen" },
		{ "common.dontRun", "_Nicht ausführen" },
		{ "common.dontRun.mac", "_Nicht Ausführen" },
		{ "common.dontSave", "_Nicht speichern" },
		{ "common.dontSave.mac", "_Nicht Speichern" },
		{ "common.dontUpload", "_Nicht hochladen" },
		{ "common.down", "_Runter" },
		{ "common.edit", "_Bearbeiten" },
		{ "common.exit", "_Beenden" },
		{ "common.favorites", "_Favoriten" },
		{ "common.file", "_Datei" },
		{ "common.find", "_Suchen" },
		{ "common.find_next", "_Weitersuchen" },
		{ "common.finish", "_Fertig stellen" },
		{ "common.finish.mac", "_Fertig Stellen" },
		{ "common.folder_options", "_Ordneroptionen" },
		{ "common.font", "_Schriftart" },
		{ "common.forward", "_Weiterleiten" },
		{ "common.go_menu", "_Wechseln zu" },
		{ "common.help", "_Hilfe" },
		{ "common.hide", "_Ausblenden" },
		{ "common.home", "_Start" },
		{ "common.ignore", "_Ignorieren" },
		{ "common.insert", "_Einfügen" },
		{ "common.insert_object", "_Objekt einfügen" },
		{ "common.install", "_Installieren" },
		{ "common.login", "_Anmelden" },
		{ "common.logoff", "_Abmelden" },
		{ "common.maximize", "Ma_ximieren" },
		{ "common.minimize", "Mi_nimieren" },
		{ "common.meta_option.all", "(Alle)" },
		{ "common.meta_option.none", "(Keine)" },
		{ "common.more", "_Mehr\u2026" },
		{ "common.move", "_Verschieben" },
		{ "common.move_here", "_Hierher verschieben" },
		{ "common.move_down", "Nach _unten" },
		{ "common.move_up", "Nach _oben" },
		{ "common.new", "_Neu" },
		{ "common.next", "_Weiter" },
		{ "common.no", "_Nein" },
		{ "common.ok", "OK" },
		{ "common.other", "_Weitere\u2026" },
		{ "common.open", "Ö_ffnen" },
		{ "common.open_with", "Öffnen _mit" },
		{ "common.options", "_Optionen" },
		{ "common.page_setup", "_Seite einrichten" },
		{ "common.page_setup.mac", "_Seite Einrichten" },
		{ "common.paste", "_Einfügen" },
		{ "common.pause", "_Unterbrechen" },
		{ "common.play", "_Wiedergabe" },
		{ "common.previous", "_Zurück" },
		{ "common.print", "_Drucken" },
		{ "common.proceed", "_Fortfahren" },
		{ "common.properties", "_Eigenschaften" },
		{ "common.redo", "_Wiederherstellen" },
		{ "common.refresh", "_Aktualisieren" },
		{ "common.remove", "_Entfernen" },
		{ "common.remove.list_builder", "<- _Entfernen" },
		{ "common.remove_all.list_builder", "Alle entfernen" },
		{ "common.repeat", "_Wiederholen" },
		{ "common.replace", "_Ersetzen" },
		{ "common.resolve", "_Beheben" },
		{ "common.restore", "_Wiederherstellen" },
		{ "common.resume", "_Fortsetzen" },
		{ "common.retry", "_Wiederholen" },
		{ "common.run", "_Ausführen" },
		{ "common.save", "_Speichern" },
		{ "common.save_all", "_Alles speichern" },
		{ "common.save_all.mac", "_Alles Speichern" },
		{ "common.save_anyway", "_Trotzdem speichern" },
		{ "common.save_as", "Speichern _unter\u2026" },
		{ "common.save_as.mac", "Speichern _Unter\u2026" },
		{ "common.search", "_Suchen" },
		{ "common.select_all", "_Alle auswählen" },
		{ "common.select_all.boxes", "_Alle aktivieren" },
		{ "common.select_all.text", "_Alles markieren" },
		{ "common.send", "Se_nden" },
		{ "common.send_to", "Se_nden an" },
		{ "common.settings", "_Einstellungen" },
		{ "common.show", "_Anzeigen" },
		{ "common.shut_down", "_Herunterfahren" },
		{ "common.skip", "Ü_berspringen" },
		{ "common.split", "_Teilen" },
		{ "common.start", "_Start" },
		{ "common.stop", "_Anhalten" },
		{ "common.unfold", "_Entfalten" },
		{ "common.undo", "_Rückgängig" },
		{ "common.up", "_Hoch" },
		{ "common.upload", "_Hochladen" },
		{ "common.view", "_Ansicht" },

		{ "common.wizard.back", "_Zurück" },
		{ "common.wizard.back.mac", "_Gehe zurück" },
		{ "common.wizard.next", "_Weiter" },
		{ "common.wizard.next.mac", "_Weiter" },
		{ "common.wizard.finish", "_Fertig stellen" },
		{ "common.wizard.finish.mac", "_Fertig" },
		{ "common.yes", "_Ja" }, };
	}

}
