// Fills the app name, company and customer-service QQ from the app's DuanZiObject bridge.
if (window.DuanZiObject) {
  var values = {"app-name": DuanZiObject.getAppName(), "company": DuanZiObject.getCompany(), "kefu-qq": DuanZiObject.getKefuQQ()};
  for (var cls in values) {
    var els = document.getElementsByClassName(cls);
    for (var i = 0; i < els.length; i++) { els[i].textContent = values[cls]; }
  }
}
